/*
 * Holds one community post's four display strings, set only by the constructor and read back
 * through getters, with no parsing or checks.
 */
package com.galrelio.app.app;

/**
 * One community post as CommunityAdapter shows it.
 */
public class Community {
    private String name;
    private String date;
    private String zan;
    private String content;

    /**
     * All four values are kept exactly as given, null included; no getter formats or trims them.
     */
    public Community(String name, String date, String zan, String content) {
        this.name = name;
        this.date = date;
        this.zan = zan;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getZan() {
        return zan;
    }

    public String getContent() {
        return content;
    }
}
