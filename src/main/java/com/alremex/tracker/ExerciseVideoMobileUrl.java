package com.alremex.tracker;

/**
 * The exercise video's mobile, HD and full-HD addresses, read from "videoMobileUrl" and kept on
 * the exercise so that Exercise.toJson hands them on.
 */
public class ExerciseVideoMobileUrl {

    private String mobile;
    private String hd;
    private String fhd;

    /**
     * Stores each address as given; none is checked, so any of them may be null.
     */
    public ExerciseVideoMobileUrl(String mobile, String hd, String fhd) {
        this.mobile = mobile;
        this.hd = hd;
        this.fhd = fhd;
    }
}
