package com.garridex.stubs;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int library=0x7f020002;

        public static final int magazines=0x7f020003;

        public static final int play_apps=0x7f020004;

        public static final int play_education=0x7f020005;

        public static final int play_games=0x7f020006;

        public static final int quick_tour=0x7f020007;

        public static final int taste_profile=0x7f020008;

        public static final int kobo_help=0x7f020000;

        public static final int kobo_store=0x7f020001;
    }

    public static final class string {

        public static final int kobo_store=0x7f030000;

        public static final int play_apps=0x7f030001;

        public static final int play_games=0x7f030002;

        public static final int play_education=0x7f030003;

        public static final int kobo_help=0x7f030004;

        public static final int magazines=0x7f030005;

        public static final int help_url=0x7f030006;
    }

}
