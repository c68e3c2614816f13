package com.callabex.paymentapp;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 2131034145;
        public static int button_disable_color = 2131034152;
        public static int colorPrimary = 2131034161;
        public static int colorSecondary = 2131034162;
        public static int ic_launcher_background = 2131034211;
        public static int unselected_brand_color = 2131034890;
        public static int white = 2131034891;

        private color() {}
    }

    public static final class drawable {
        public static int bg_brand_stroke = 2131165306;
        public static int bg_top_rectangle = 2131165307;
        public static int dialog_background = 2131165321;
        public static int ic_brand_header_logo = 2131165323;
        public static int ic_brand_logo = 2131165324;
        public static int ic_brand_logo_receipt = 2131165325;
        public static int ic_launcher_background = 2131165335;
        public static int ic_launcher_foreground = 2131165336;
        public static int progress_bar = 2131165418;

        private drawable() {}
    }

    public static final class id {
        public static int Error_btn = 2131230724;
        public static int action_cardPaymentFragment_to_outcomeFragment = 2131230780;
        public static int action_loadingFragment_to_cardPaymentFragment = 2131230785;
        public static int action_outcomeFragment_to_responseFragment = 2131230791;
        public static int action_splashFragment_to_loadingFragment = 2131230792;
        public static int amount_text = 2131230802;
        public static int animationView = 2131230806;
        public static int authorisation_error_btn = 2131230812;
        public static int btn_negative = 2131230831;
        public static int btn_positive = 2131230832;
        public static int cancel_transaction_btn = 2131230837;
        public static int cardPaymentFragment = 2131230838;
        public static int card_method_layout = 2131230839;
        public static int close_btn = 2131230857;
        public static int data_layout = 2131230876;
        public static int description_text = 2131230884;
        public static int disable_receipt = 2131230897;
        public static int header_layout = 2131230951;
        public static int header_title = 2131230952;
        public static int iv_logo = 2131230974;
        public static int ll_animation = 2131230987;
        public static int loadingFragment = 2131230988;
        public static int main = 2131230993;
        public static int merchant_pin = 2131231019;
        public static int merchant_pin_lbl = 2131231020;
        public static int nav_graph = 2131231056;
        public static int nav_host_fragment = 2131231057;
        public static int network_error_btn = 2131231066;
        public static int order_id = 2131231095;
        public static int order_lbl = 2131231096;
        public static int outcomeFragment = 2131231097;
        public static int pos_data_tv = 2131231113;
        public static int progressbar = 2131231119;
        public static int refund_btn = 2131231123;
        public static int refund_declined_btn = 2131231124;
        public static int responseFragment = 2131231126;
        public static int return_response_btn = 2131231128;
        public static int reversal_btn = 2131231129;
        public static int sale_btn = 2131231139;
        public static int sale_declined_btn = 2131231140;
        public static int server_error_btn = 2131231164;
        public static int splashFragment = 2131231185;
        public static int text_lbl = 2131231231;
        public static int tool_bar_layout = 2131231243;
        public static int total_amount_lbl = 2131231246;
        public static int tv_loader_message = 2131231259;
        public static int void_btn = 2131231275;
        public static int void_declined_btn = 2131231276;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int error_response_dialog = 2131427373;
        public static int exit_dialog = 2131427374;
        public static int fragment_card_payment = 2131427375;
        public static int fragment_loading = 2131427376;
        public static int fragment_outcome = 2131427377;
        public static int fragment_response = 2131427378;
        public static int fragment_splash = 2131427379;
        public static int loading_dialog = 2131427382;
        public static int loading_transaction_dialog = 2131427383;
        public static int successful_payment_dialog = 2131427444;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {}
    }

    public static final class navigation {
        public static int nav_graph = 2131623936;

        private navigation() {}
    }

    public static final class raw {
        public static int tap_card = 2131755008;

        private raw() {}
    }

    public static final class string {
        public static int app_name = 2131820572;
        public static int hello_blank_fragment = 2131820597;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_MockPeachPaymentApp = 2131886200;
        public static int Theme_MockPeachPaymentApp = 2131886709;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {}
    }
}
