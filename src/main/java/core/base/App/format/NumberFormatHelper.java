/*
 * Formats numbers for display through one builder, VolumeFormatter, whose chained setters are
 * turned into fixed text by build. The helpers preset it: percentages always carry a sign, exactly
 * the given decimals and no grouping; plain numbers drop trailing zeros. Output always uses US
 * separators, HALF_UP rounding, and two dashes for a missing value.
 */
package core.base.App.format;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Numbers as the app shows them: prices and volumes (VolumeFormatter), percentages, and the
 * currency that prices are in.
 */
public class NumberFormatHelper {
    /**
     * Uppercase, but symbol lowercases its input, so passing it to setCurrency gives the dollar
     * sign.
     */
    private static final String CURRENCY = "USD";

    /** The currency that prices are shown in. */
    public static String getCurrencyUnit() {
        return CURRENCY;
    }

    /** A change in percent with two decimals and its sign: "+1.23%". */
    public static String formatPercent(Number percent) {
        return formatPercent(percent, 2);
    }

    public static String formatPercent(Number percent, int decimals) {
        // Null shows as two dashes, as an unset value does in VolumeFormatter.
        if (percent == null) {
            return "--";
        }
        // Example: 1.234 gives +1.23%, -0.5 gives -0.50%, and 0 gets no plus: 0.00%.
        return new VolumeFormatter().setValue(percent).setSign(true).setMaxDecimals(decimals)
                .setMinDecimals(decimals).setGrouping(false).build().format() + "%";
    }

    /** A number with at most the given decimals, trailing zeros dropped. */
    public static String formatNumber(double value, int decimals) {
        // With 4 decimals, 1234.5 gives 1,234.5: grouping stays on and trimming lowers the minimum
        // to zero.
        return new VolumeFormatter().setValue(value).setMaxDecimals(decimals).setTrimZeros(true).build().format();
    }

    /**
     * A reusable number formatter: set the value and options, build, format. By default it
     * groups thousands and rounds to two decimals; unrounded, small values keep four significant
     * digits, as prices need.
     */
    public static class VolumeFormatter {
        private Number value;
        private boolean sign;
        private boolean abbreviate;
        private boolean grouping;
        private boolean round;
        private boolean trimZeros;
        private int maxDecimals;
        private int minDecimals;
        private String currency;
        private boolean showCurrency;
        private String unit;
        private boolean unitAfter;

        public VolumeFormatter() {
            reset();
        }

        /**
         * build leaves every setting in place, so a reused formatter keeps its old options unless
         * reset comes first.
         */
        public VolumeFormatter reset() {
            value = null;
            sign = false;
            abbreviate = false;
            grouping = true;
            round = true;
            trimZeros = false;
            // -1 marks decimals as unset, so text falls back to decimalsFor and the two-decimal
            // minimum.
            maxDecimals = -1;
            minDecimals = -1;
            currency = null;
            showCurrency = true;
            unit = null;
            unitAfter = true;
            return this;
        }

        public VolumeFormatter setValue(Number value) {
            this.value = value;
            return this;
        }

        /** A + before positive numbers. */
        public VolumeFormatter setSign(boolean sign) {
            this.sign = sign;
            return this;
        }

        /** Thousands as K, millions as M, billions as B, trillions as T. */
        public VolumeFormatter setAbbreviate(boolean abbreviate) {
            this.abbreviate = abbreviate;
            return this;
        }

        public VolumeFormatter setGrouping(boolean grouping) {
            this.grouping = grouping;
            return this;
        }

        public VolumeFormatter setRound(boolean round) {
            this.round = round;
            return this;
        }

        public VolumeFormatter setTrimZeros(boolean trimZeros) {
            this.trimZeros = trimZeros;
            return this;
        }

        public VolumeFormatter setMaxDecimals(int maxDecimals) {
            this.maxDecimals = maxDecimals;
            return this;
        }

        public VolumeFormatter setMinDecimals(int minDecimals) {
            this.minDecimals = minDecimals;
            return this;
        }

        /** The currency (usd, cny...) whose symbol goes before the number. */
        public VolumeFormatter setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public VolumeFormatter setShowCurrency(boolean showCurrency) {
            this.showCurrency = showCurrency;
            return this;
        }

        /** A unit written next to the number, after it unless told otherwise. */
        public VolumeFormatter setUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public VolumeFormatter setUnitAfter(boolean unitAfter) {
            this.unitAfter = unitAfter;
            return this;
        }

        /** Fixed decimals: the zeros up to the decimals shown are kept. */
        public VolumeFormatter setFixed(boolean fixed) {
            // setFixed and setTrimZeros write one field, so the later call wins.
            this.trimZeros = !fixed;
            return this;
        }

        public Result build() {
            return new Result(text());
        }

        private String text() {
            if (value == null) {
                return "--";
            }
            double number = value.doubleValue();
            String suffix = "";
            if (abbreviate) {
                String[] names = {"T", "B", "M", "K"};
                double[] sizes = {1e12, 1e9, 1e6, 1e3};
                for (int i = 0; i < sizes.length; i++) {
                    // Sizes are tried largest first and the first reached wins: 1,234,567 becomes
                    // 1.234567 with M, and decimals then apply to that quotient.
                    if (Math.abs(number) >= sizes[i]) {
                        number /= sizes[i];
                        suffix = names[i];
                        break;
                    }
                }
            }
            int max = maxDecimals >= 0 ? maxDecimals : decimalsFor(number);
            // Trimming forces no zeros. Otherwise the minimum never exceeds the maximum, which
            // DecimalFormat would raise to match; unset, it is two or less, so a maximum of 0
            // gives a whole number.
            int min = trimZeros ? 0 : (minDecimals >= 0 ? Math.min(minDecimals, max) : Math.min(2, max));
            // US symbols keep comma grouping and a dot decimal whatever the device locale.
            DecimalFormat format = new DecimalFormat(grouping ? "#,##0" : "0", DecimalFormatSymbols.getInstance(Locale.US));
            format.setMaximumFractionDigits(max);
            format.setMinimumFractionDigits(min);
            format.setRoundingMode(RoundingMode.HALF_UP);
            StringBuilder text = new StringBuilder();
            // Signs are written by hand and the absolute value is formatted, so the minus comes
            // before the symbol: -1500 with abbreviate and usd gives -$1.50K.
            if (sign && number > 0) {
                text.append('+');
            }
            if (number < 0) {
                text.append('-');
            }
            if (currency != null && showCurrency) {
                text.append(symbol(currency));
            }
            if (unit != null && !unitAfter) {
                // Uppercasing with the US locale keeps the unit independent of the device
                // language.
                text.append(unit.toUpperCase(Locale.US)).append(' ');
            }
            text.append(format.format(Math.abs(number))).append(suffix);
            if (unit != null && unitAfter) {
                text.append(' ').append(unit.toUpperCase(Locale.US));
            }
            return text.toString();
        }

        private int decimalsFor(double number) {
            double abs = Math.abs(number);
            // Precision grows only with round off and the value strictly between 0 and 1:
            // 0.0001234 has log10 about -3.9, floor -4, so 3 + 4 = 7 decimals; 0.5 gets 4 but
            // shows 0.50. The cap is 12.
            if (round || abs >= 1 || abs == 0) {
                return 2;
            }
            // four significant digits for a small price: 0.0001234
            return Math.min(12, 3 - (int) Math.floor(Math.log10(abs)));
        }

        private static String symbol(String currency) {
            // Matching ignores case; any other currency adds no symbol and leaves the bare number.
            switch (currency.toLowerCase(Locale.US)) {
                case "usd":
                    return "$";
                case "cny":
                    return "¥";
                default:
                    return "";
            }
        }
    }

    /** A built number. */
    public static class Result {
        /**
         * Fixed at build time; later setters on the formatter do not change it.
         */
        private final String text;

        Result(String text) {
            this.text = text;
        }

        public String format() {
            return text;
        }
    }
}
