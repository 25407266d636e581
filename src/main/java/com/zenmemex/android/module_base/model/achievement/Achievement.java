package com.zenmemex.android.module_base.model.achievement;


/**
 * One achievement of the loyalty programme: its name, value and date.
 */
public class Achievement {

    private String name;

    private String value;

    private String date;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
