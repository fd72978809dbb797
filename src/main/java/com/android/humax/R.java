package com.android.humax;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black=0x7f040002;

    public static int blue200=0x7f040003;

    public static int blue700=0x7f040004;

    public static int blue_gray_600=0x7f040005;

    public static int gray_100=0x7f04000c;

    public static int gray_50=0x7f04000d;

    public static int red_50=0x7f040010;

    public static int red_600=0x7f040011;

    public static int teal_50=0x7f040012;

    public static int teal_600=0x7f040013;

    public static int white=0x7f040016;

    private color() {
    }
  }

  public static final class drawable {
    public static int baseline_check_circle_outline_24=0x7f060001;

    public static int baseline_delete_outline_24=0x7f060002;

    public static int ic_launcher_background=0x7f060009;

    public static int ic_launcher_foreground=0x7f06000a;

    public static int ic_questainnair=0x7f06000b;

    public static int ic_exit=0x7f06000c;

    public static int outline_home_24=0x7f06001a;

    public static int outline_person_outline_24=0x7f06001b;

    public static int outline_shopping_cart_24=0x7f06001c;

    private drawable() {
    }
  }

  public static final class font {
    public static int bold_yekan=0x7f070000;

    public static int yekan=0x7f070001;

    private font() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0b0000;

    public static int ic_launcher_=0x7f0b0001;

    public static int ic_launcher_round=0x7f0b0002;

    private mipmap() {
    }
  }

  public static final class string {
    public static int add_cart=0x7f0c0000;

    public static int age_str=0x7f0c0001;

    public static int answer=0x7f0c0003;

    public static int answer_success_message=0x7f0c0004;

    public static int app_name=0x7f0c0005;

    public static int ask_to_send_answers=0x7f0c0006;

    public static int asset_statements=0x7f0c0007;

    public static int back=0x7f0c0008;

    public static int cafe=0x7f0c0009;

    public static int cancel_str=0x7f0c0011;

    public static int cart=0x7f0c0012;

    public static int change_password_str=0x7f0c0013;

    public static int close=0x7f0c0014;

    public static int direct_link=0x7f0c001a;

    public static int education_str=0x7f0c001c;

    public static int email_str=0x7f0c001d;

    public static int empty_cart=0x7f0c001e;

    public static int enter_same_pass=0x7f0c001f;

    public static int enter_sent_code=0x7f0c0020;

    public static int enter_valid_email=0x7f0c0021;

    public static int enter_valid_last_name=0x7f0c0022;

    public static int enter_valid_name=0x7f0c0023;

    public static int enter_valid_newpass=0x7f0c0024;

    public static int enter_valid_oldpass=0x7f0c0025;

    public static int enter_valid_pass=0x7f0c0026;

    public static int enter_valid_phone=0x7f0c0027;

    public static int female=0x7f0c002b;

    public static int forget_pass_error=0x7f0c002c;

    public static int forget_pass_str=0x7f0c002d;

    public static int gender_str=0x7f0c002e;

    public static int internet_connection_error=0x7f0c0031;

    public static int job_level=0x7f0c0032;

    public static int last_name_str=0x7f0c0033;

    public static int last_question=0x7f0c0034;

    public static int login_str=0x7f0c0035;

    public static int male=0x7f0c006e;

    public static int marital_str=0x7f0c0071;

    public static int married=0x7f0c0072;

    public static int my_questionnairs=0x7f0c0073;

    public static int my_results=0x7f0c0074;

    public static int name_str=0x7f0c0075;

    public static int new_password=0x7f0c0077;

    public static int next_question=0x7f0c0078;

    public static int not_found=0x7f0c007a;

    public static int not_now=0x7f0c007b;

    public static int not_same_pass=0x7f0c007c;

    public static int num=0x7f0c007e;

    public static int old_password=0x7f0c007f;

    public static int participated_str=0x7f0c0080;

    public static int password=0x7f0c0081;

    public static int pay=0x7f0c0082;

    public static int phone_str=0x7f0c0083;

    public static int please_answer=0x7f0c0084;

    public static int products=0x7f0c0085;

    public static int profile=0x7f0c0086;

    public static int question=0x7f0c0087;

    public static int re_new_password=0x7f0c008a;

    public static int re_password=0x7f0c008b;

    public static int registered_successfully=0x7f0c008c;

    public static int retry=0x7f0c008d;

    public static int saved_successfully=0x7f0c008e;

    public static int select_education_str=0x7f0c008f;

    public static int send_answers=0x7f0c0091;

    public static int send_code=0x7f0c0092;

    public static int send_retrieve_pass=0x7f0c0093;

    public static int sent_code=0x7f0c0094;

    public static int server_error=0x7f0c0095;

    public static int show_result=0x7f0c0096;

    public static int signup_str=0x7f0c0097;

    public static int single=0x7f0c0098;

    public static int toman=0x7f0c009f;

    public static int total_basket=0x7f0c00a2;

    public static int total_discount=0x7f0c00a3;

    public static int total_payment=0x7f0c00a4;

    public static int update_info=0x7f0c00a6;

    public static int update_notif=0x7f0c00a7;

    public static int user_info=0x7f0c00a8;

    public static int user_name_phone=0x7f0c00a9;

    public static int version=0x7f0c00aa;

    public static int write_answer=0x7f0c00ab;

    public static int wrong_user_or_pass=0x7f0c00ac;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_HumaxApplication=0x7f0d0008;

    private style() {
    }
  }

  public static final class xml {
    public static int backup_rules=0x7f0f0000;

    public static int data_extraction_rules=0x7f0f0001;

    private xml() {
    }
  }
}
