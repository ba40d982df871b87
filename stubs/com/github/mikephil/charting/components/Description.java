// Stand-in for the MPAndroidChart library (not served here): only what Tab2Result calls.
package com.github.mikephil.charting.components;

public class Description {
    /**
     * Empty by default here, unlike MPAndroidChart, whose description starts with a placeholder
     * label.
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
