/*
 * Holds the three per-world count settings, each starting at 1. Every setter floors its input at
 * 1, so setDropperAmount(0) or setDropperAmount(-5) stores 1, while 64 stores 64.
 */
package com.example.blockspeedmod.config;

public class WorldConfig {
    private int dropperAmount = 1;
    private int dispenserAmount = 1;
    private int autocrafterAmount = 1;

    public int getDropperAmount() { return dropperAmount; }
    public void setDropperAmount(int dropperAmount) { this.dropperAmount = Math.max(1, dropperAmount); }

    public int getDispenserAmount() { return dispenserAmount; }
    public void setDispenserAmount(int dispenserAmount) { this.dispenserAmount = Math.max(1, dispenserAmount); }

    public int getAutocrafterAmount() { return autocrafterAmount; }
    public void setAutocrafterAmount(int autocrafterAmount) { this.autocrafterAmount = Math.max(1, autocrafterAmount); }
}
