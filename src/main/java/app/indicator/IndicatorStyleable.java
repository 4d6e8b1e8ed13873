/*
 * Holds one constant array of six attribute resource ids for indicators.
 */
package app.indicator;

public final class IndicatorStyleable {
    public static final int[] indicatorAttrs = {2130903485, 2130903489, 2130903663, 2130903667, 2130903672, 2130903676};
}
