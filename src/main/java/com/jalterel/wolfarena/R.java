package com.jalterel.wolfarena;

public final class R
{
  private R() {
  }
  
  public static final class color
  {
    public static final int accent_emerald_400 = 2131034137;
    public static final int accent_emerald_600 = 2131034138;
    public static final int bg_primary = 2131034147;
    public static final int bg_secondary = 2131034148;
    public static final int black = 2131034149;
    public static final int ic_launcher2_background = 2131034221;
    public static final int ic_launcher_background = 2131034222;
    public static final int metal_100 = 2131034688;
    public static final int metal_200 = 2131034689;
    public static final int metal_300 = 2131034690;
    public static final int metal_400 = 2131034691;
    public static final int metal_500 = 2131034692;
    public static final int metal_600 = 2131034693;
    public static final int metal_700 = 2131034694;
    public static final int on_dark_high = 2131034752;
    public static final int on_dark_low = 2131034753;
    public static final int on_dark_med = 2131034754;
    public static final int purple_200 = 2131034763;
    public static final int purple_500 = 2131034764;
    public static final int purple_700 = 2131034765;
    public static final int redx = 2131034766;
    public static final int surface = 2131034773;
    public static final int surface_elevated = 2131034774;
    public static final int teal_200 = 2131034781;
    public static final int teal_700 = 2131034782;
    public static final int white = 2131034785;
    
    private color() {}
  }
  
  public static final class drawable
  {
    public static final int bg = 2131165305;
    public static final int bg_18badge = 2131165306;
    public static final int bg_button_gold_simple = 2131165307;
    public static final int bg_cassino_elegant = 2131165308;
    public static final int bg_edittext_gold_simple = 2131165309;
    public static final int button_gold_lux = 2131165318;
    public static final int card_gold_shadow = 2131165319;
    public static final int ic_launcher2_foreground = 2131165350;
    public static final int logo = 2131165359;
    public static final int logo_02 = 2131165360;
    public static final int logo_shadow_circle = 2131165361;
    public static final int superjjultra = 2131165433;
    
    private drawable() {}
  }
  
  public static final class id
  {
    public static final int badge18Card = 2131230809;
    public static final int btnAdquirir = 2131230821;
    public static final int btnGatilhos2 = 2131230822;
    public static final int btnGestao = 2131230823;
    public static final int btnMultiBet = 2131230824;
    public static final int btnSeguro = 2131230825;
    public static final int btnSincronizado = 2131230826;
    public static final int btnUltraJJ = 2131230827;
    public static final int btnValidar = 2131230828;
    public static final int editToken = 2131230902;
    public static final int guidelineCenter = 2131230938;
    public static final int guidelineLogo = 2131230939;
    public static final int logoImage = 2131230974;
    public static final int mainLayout = 2131230976;
    public static final int promoVideo = 2131231077;
    public static final int rodapeAviso = 2131231087;
    public static final int textBanner = 2131231181;
    public static final int tokenCard = 2131231201;
    public static final int videoCard = 2131231219;
    public static final int viewarena = 2131231226;
    public static final int webBateuBet = 2131231229;
    public static final int webJogadas = 2131231230;
    
    private id() {}
  }
  
  public static final class layout
  {
    public static final int activity_arena = 2131427356;
    public static final int activity_gatilho = 2131427357;
    public static final int activity_gestao = 2131427358;
    public static final int activity_main = 2131427359;
    public static final int login = 2131427377;
    public static final int token = 2131427439;
    
    private layout() {}
  }
  
  public static final class mipmap
  {
    public static final int ic_launcher = 2131558400;
    public static final int ic_launcher2 = 2131558401;
    public static final int ic_launcher2_foreground = 2131558402;
    public static final int ic_launcher2_round = 2131558403;
    public static final int ic_launcher_adaptive_back = 2131558404;
    public static final int ic_launcher_adaptive_fore = 2131558405;
    public static final int ic_launcher_foreground = 2131558406;
    public static final int ic_launcher_round = 2131558407;
    public static final int icon = 2131558408;
    
    private mipmap() {}
  }
  
  public static final class raw
  {
    public static final int promo = 2131689473;
    
    private raw() {}
  }
  
  public static final class string
  {
    public static final int action_sign_in = 2131755035;
    public static final int action_sign_in_short = 2131755036;
    public static final int app_name = 2131755038;
    public static final int gcm_defaultSenderId = 2131755074;
    public static final int google_api_key = 2131755075;
    public static final int google_app_id = 2131755076;
    public static final int google_crash_reporting_api_key = 2131755077;
    public static final int google_storage_bucket = 2131755078;
    public static final int instagram = 2131755081;
    public static final int invalid_password = 2131755082;
    public static final int invalid_username = 2131755083;
    public static final int login_failed = 2131755085;
    public static final int project_id = 2131755186;
    public static final int prompt_email = 2131755187;
    public static final int prompt_password = 2131755188;
    public static final int telegram = 2131755196;
    public static final int title_activity_gatilho = 2131755197;
    public static final int welcome = 2131755198;
    public static final int youtube = 2131755199;
    
    private string() {}
  }
  
  public static final class style
  {
    public static final int Theme_WolfArena = 2131821155;
    
    private style() {}
  }
  
  public static final class xml
  {
    public static final int backup_rules = 2131951616;
    public static final int data_extraction_rules = 2131951617;
    
    private xml() {}
  }
}
