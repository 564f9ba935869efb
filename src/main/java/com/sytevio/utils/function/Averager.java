/*
 * Keeps a running sum and count of doubles so their mean can be read at any time; combine adds
 * another instance's totals into this one.
 */
package com.sytevio.utils.function;

import java.util.function.Consumer;

public class Averager implements Consumer<Double> {
    private double total = 0;
    private int count = 0;

    @Override
    public void accept(Double value) {
        // Null and NaN values are skipped, so they change neither the sum nor the count.
        if (value != null && !Double.isNaN(value)) {
            total += value;
            count++;
        }
    }

    public double average() {
        // With nothing counted, this returns NaN rather than zero.
        return count > 0 ? total / count : Double.NaN;
    }

    public void combine(Averager other) {
        total += other.total;
        count += other.count;
    }
}
