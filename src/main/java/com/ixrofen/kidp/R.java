package com.ixrofen.kidp;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static final int listOptions = 0x7f010000;
        public static final int listValues = 0x7f010001;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ic_launcher = 0x7f020000;
    }

    public static final class id {
        private id() {}

        public static final int webview = 0x7f030000;
    }

    public static final class layout {
        private layout() {}

        public static final int goto_web = 0x7f040000;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f050000;
        public static final int apple = 0x7f050001;
        public static final int bat = 0x7f050002;
        public static final int bear = 0x7f050003;
        public static final int burger = 0x7f050004;
        public static final int butterfly = 0x7f050005;
        public static final int car = 0x7f050006;
        public static final int cat = 0x7f050007;
        public static final int chick = 0x7f050008;
        public static final int coffee = 0x7f050009;
        public static final int contours = 0x7f05000a;
        public static final int cow = 0x7f05000b;
        public static final int difficulty = 0x7f05000c;
        public static final int dog = 0x7f05000d;
        public static final int easy = 0x7f05000e;
        public static final int egg = 0x7f05000f;
        public static final int elephant = 0x7f050010;
        public static final int fox = 0x7f050011;
        public static final int frog = 0x7f050012;
        public static final int girl = 0x7f050013;
        public static final int goose = 0x7f050014;
        public static final int grape = 0x7f050015;
        public static final int hotdog = 0x7f050016;
        public static final int ladybug = 0x7f050017;
        public static final int lion = 0x7f050018;
        public static final int mammoth = 0x7f050019;
        public static final int monkey = 0x7f05001a;
        public static final int mouse = 0x7f05001b;
        public static final int normal = 0x7f05001c;
        public static final int panda = 0x7f05001d;
        public static final int parrot = 0x7f05001e;
        public static final int penguin = 0x7f05001f;
        public static final int placement = 0x7f050020;
        public static final int settings = 0x7f050021;
        public static final int sheep = 0x7f050022;
        public static final int snail = 0x7f050023;
        public static final int sound = 0x7f050024;
        public static final int startapp_appid = 0x7f050025;
        public static final int startapp_devid = 0x7f050026;
        public static final int teddy_bear = 0x7f050027;
        public static final int text = 0x7f050028;
        public static final int tree = 0x7f050029;
        public static final int very_easy = 0x7f05002a;
        public static final int walrus = 0x7f05002b;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme = 0x7f060000;
        public static final int Theme_AdLoopTheme = 0x7f060001;
    }

    public static final class xml {
        private xml() {}

        public static final int network_security_config = 0x7f070000;
        public static final int prefs = 0x7f070001;
    }
}
