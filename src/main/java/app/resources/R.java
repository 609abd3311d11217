package app.resources;

/**
 * Carries the same groups and values as R2 except in string, where two
 * extra fields shift the later numbering.
 *
 * <p>The library's R: its resource ids, one nested class per resource type, as in R2.
 */
public final class R {

    /**
     * Private so no instance can be made, since every member is static.
     */
    private R() {

    }

    public static final class color {

        public static final int ID_1 = 2131100037;

        public static final int ID_2 = 2131100039;

        public static final int ID_3 = 2131100038;

        public static final int ID_4 = 2131099788;

        public static final int ID_5 = 2131099789;

        public static final int ID_6 = 2131099790;

        private color() {

        }
    }

    public static final class dimen {

        public static final int ID_1 = 2131165633;

        public static final int ID_2 = 2131165634;

        public static final int ID_3 = 2131165630;

        public static final int ID_4 = 2131165631;

        public static final int ID_5 = 2131165632;

        private dimen() {

        }
    }

    public static final class drawable {

        public static final int ID_1 = 2131231258;

        public static final int ID_2 = 2131231255;

        public static final int ID_3 = 2131231256;

        public static final int ID_4 = 2131231257;

        private drawable() {

        }
    }

    public static final class id {

        public static final int ID_1 = 2131362052;

        public static final int ID_2 = 2131362196;

        public static final int ID_3 = 2131362054;

        public static final int ID_4 = 2131362284;

        public static final int ID_5 = 2131362199;

        public static final int ID_6 = 2131362291;

        public static final int ID_7 = 2131362555;

        public static final int ID_8 = 2131362318;

        public static final int ID_9 = 2131362557;

        public static final int ID_10 = 2131362556;

        public static final int ID_11 = 2131363165;

        public static final int ID_12 = 2131363164;

        public static final int ID_13 = 2131363745;

        public static final int ID_14 = 2131363954;

        public static final int ID_15 = 2131361854;

        public static final int ID_16 = 2131361903;

        public static final int ID_17 = 2131361913;

        public static final int ID_18 = 2131363955;

        public static final int ID_19 = 2131363812;

        public static final int ID_20 = 2131363956;

        public static final int ID_21 = 2131365441;

        public static final int ID_22 = 2131365442;

        private id() {

        }
    }

    public static final class layout {

        public static final int ID_1 = 2131559562;

        public static final int ID_2 = 2131558469;

        public static final int ID_3 = 2131558788;

        public static final int ID_4 = 2131559561;

        private layout() {

        }
    }

    public static final class raw {

        public static final int ID_1 = 2131820550;

        private raw() {

        }
    }

    public static final class string {

        public static final int ID_1 = 2131887315;

        /**
         * Declared blank and assigned in the static block below, so unlike its neighbours it is
         * not a compile-time constant. Readers load it from this class at run time rather than
         * copying the value, and it cannot serve as a switch case label.
         */
        public static final int ID_2;

        /**
         * From here on each value matches R2's string field two numbers lower. For
         * example, ID_4 here and ID_2 there both hold 2131888270.
         */
        public static final int ID_3 = 2131888269;

        public static final int ID_4 = 2131888270;

        public static final int ID_5 = 2131888271;

        public static final int ID_6 = 2131888272;

        public static final int ID_7 = 2131888273;

        public static final int ID_8 = 2131888274;

        public static final int ID_9 = 2131888275;

        public static final int ID_10 = 2131888276;

        public static final int ID_11 = 2131888277;

        public static final int ID_12 = 2131888278;

        public static final int ID_13 = 2131888279;

        public static final int ID_14 = 2131888280;

        public static final int ID_15 = 2131888281;

        public static final int ID_16 = 2131888282;

        public static final int ID_17 = 2131888283;

        public static final int ID_18 = 2131888284;

        public static final int ID_19 = 2131888285;

        public static final int ID_20 = 2131888286;

        public static final int ID_21 = 2131888287;

        public static final int ID_22 = 2131888288;

        public static final int ID_23 = 2131888289;

        public static final int ID_24 = 2131888290;

        public static final int ID_25 = 2131888291;

        public static final int ID_26 = 2131887317;

        public static final int ID_27 = 2131887316;

        public static final int ID_28 = 2131887319;

        public static final int ID_29 = 2131887318;

        public static final int ID_30 = 2131887320;

        public static final int ID_31 = 2131887322;

        public static final int ID_32 = 2131887321;

        public static final int ID_33 = 2131887324;

        public static final int ID_34 = 2131887323;

        public static final int ID_35 = 2131887326;

        public static final int ID_36 = 2131887325;

        public static final int ID_37 = 2131887330;

        public static final int ID_38 = 2131887332;

        public static final int ID_39 = 2131887337;

        public static final int ID_40 = 2131887312;

        public static final int ID_41 = 2131887313;

        public static final int ID_42 = 2131887314;

        public static final int ID_43 = 2131887333;

        public static final int ID_44 = 2131887331;

        public static final int ID_45 = 2131887334;

        public static final int ID_46 = 2131887335;

        public static final int ID_47 = 2131887336;

        /**
         * Also left blank for the static block. Its value 2131887882 sits one below ID_2's
         * 2131887883, though the two are declared at opposite ends.
         */
        public static final int ID_48;

        static {
            // Each blank static final must be assigned exactly once before class initialization
            // ends. Dropping or repeating either assignment is a compile error.
            ID_2 = 2131887883;
            ID_48 = 2131887882;
        }

        private string() {

        }
    }

    public static final class style {

        public static final int ID_1 = 2131951834;

        private style() {

        }
    }
}
