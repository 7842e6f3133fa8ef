/*
 * Names three phases in declaration order: PREROLL, CONTENT, then POSTROLL.
 */
package com.gardenor.webediads.player.models;

public enum StepProcess
{
    PREROLL,
    CONTENT,
    POSTROLL;
}
