/*
 * Maps each font choice to its Roboto .ttf path under fonts/.
 */
package com.gardenor.webediads.player.util;

public enum Font
{
    ROBOTO_REGULAR("fonts/Roboto-Regular.ttf"),
    ROBOTO_MEDIUM("fonts/Roboto-Medium.ttf");

    public String fontPath;

    Font(String fontPath)
    {
        this.fontPath = fontPath;
    }

    public String getFontPath()
    {
        return fontPath;
    }
}
