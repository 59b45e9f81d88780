package com.alremex.tracker;

/**
 * Base type of one recorded set: ExerciseSet for the two-column record types, ExerciseCardioSet
 * for cardio. An exercise keeps its sets in one list typed by this class.
 */
public abstract class ExerciseAbstractSet {
}
