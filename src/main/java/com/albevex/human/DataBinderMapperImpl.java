/*
 * Maps this app's 52 layout resource ids to their generated binding classes and chains to two
 * library mappers through collectDependencies. getDataBinder turns an R.layout id into a dense
 * internal id via INTERNAL_LAYOUT_ID_LOOKUP, requires a tag on the root view, and picks one of two
 * switch methods by groups of 50; each case builds its BindingImpl only when the tag equals the
 * expected "layout/<name>_0" string. getLayoutId goes the other way, from that tag string back to
 * the R.layout id, and convertBrIdToString turns binding variable ids into names. Each table is
 * static and filled once by a static initializer, so no setup call is needed before lookups.
 */
package com.albevex.human;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.databinding.ActivityAboutUsBindingImpl;
import com.albevex.human.databinding.ActivityAlphabetBindingImpl;
import com.albevex.human.databinding.ActivityAudioSelectBindingImpl;
import com.albevex.human.databinding.ActivityChildListBindingImpl;
import com.albevex.human.databinding.ActivityChildrenBindingImpl;
import com.albevex.human.databinding.ActivityContactBindingImpl;
import com.albevex.human.databinding.ActivityEqualNumBindingImpl;
import com.albevex.human.databinding.ActivityEqualNumListBindingImpl;
import com.albevex.human.databinding.ActivityHomeStartBindingImpl;
import com.albevex.human.databinding.ActivityHuaRongBindingImpl;
import com.albevex.human.databinding.ActivityHuaRongResultBindingImpl;
import com.albevex.human.databinding.ActivityListenBindingImpl;
import com.albevex.human.databinding.ActivityLoginBindingImpl;
import com.albevex.human.databinding.ActivityMainBindingImpl;
import com.albevex.human.databinding.ActivityMyPermissBindingImpl;
import com.albevex.human.databinding.ActivityNumBindingImpl;
import com.albevex.human.databinding.ActivityNumModeBindingImpl;
import com.albevex.human.databinding.ActivityOrderListBindingImpl;
import com.albevex.human.databinding.ActivityPictureSelectBindingImpl;
import com.albevex.human.databinding.ActivityQuickClickBindingImpl;
import com.albevex.human.databinding.ActivityResponseBindingImpl;
import com.albevex.human.databinding.ActivitySchulteIntroBindingImpl;
import com.albevex.human.databinding.ActivitySelectPicBindingImpl;
import com.albevex.human.databinding.ActivityShootingCustomBindingImpl;
import com.albevex.human.databinding.ActivityShootingIntroBindingImpl;
import com.albevex.human.databinding.ActivityShootingModeBindingImpl;
import com.albevex.human.databinding.ActivitySplashBindingImpl;
import com.albevex.human.databinding.ActivityTestHistoryDetailBindingImpl;
import com.albevex.human.databinding.ActivityUpgradeBindingImpl;
import com.albevex.human.databinding.ActivityVideoSelectBindingImpl;
import com.albevex.human.databinding.ActivityViewBindingImpl;
import com.albevex.human.databinding.ActivityViewResultBindingImpl;
import com.albevex.human.databinding.ActivityViewWordMemoryBindingImpl;
import com.albevex.human.databinding.ActivityViewXingResultBindingImpl;
import com.albevex.human.databinding.ActivityWebviewBindingImpl;
import com.albevex.human.databinding.ActivityWordMemoryResultBindingImpl;
import com.albevex.human.databinding.ActivityWordOrderBindingImpl;
import com.albevex.human.databinding.ActivityWordOrderResultBindingImpl;
import com.albevex.human.databinding.ActivityXingXingBindingImpl;
import com.albevex.human.databinding.FragmentClassBindingImpl;
import com.albevex.human.databinding.FragmentCleanBindingImpl;
import com.albevex.human.databinding.FragmentGameBindingImpl;
import com.albevex.human.databinding.FragmentHomepageBindingImpl;
import com.albevex.human.databinding.FragmentItemHomeBindingImpl;
import com.albevex.human.databinding.FragmentMineBindingImpl;
import com.albevex.human.databinding.ItemHomeChildListBindingImpl;
import com.albevex.human.databinding.ItemHomeFragmentBindingImpl;
import com.albevex.human.databinding.ItemHomePageBindingImpl;
import com.albevex.human.databinding.ItemTestBindingImpl;
import com.albevex.human.databinding.ItemTestHistoryDetailBindingImpl;
import com.albevex.human.databinding.ItemTestRecordBindingImpl;
import com.albevex.human.databinding.LayoutEngineToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper overrides for the layouts in this module. Adding a
 * layout means touching four places in step: a new LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP
 * entry, a case in the switch method chosen by (id - 1) / 50, and a tag entry in
 * InnerLayoutIdLookup. If any one of them is missing, the layout either resolves to null or fails
 * its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 52 with no gaps, and 0 is deliberately never used.
   * SparseIntArray.get returns 0 for a missing key, so 0 has to keep meaning "layout not handled
   * here". These ids are private to this class and are unrelated to the R.layout values.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYALPHABET = 2;

  private static final int LAYOUT_ACTIVITYAUDIOSELECT = 3;

  private static final int LAYOUT_ACTIVITYCHILDLIST = 4;

  private static final int LAYOUT_ACTIVITYCHILDREN = 5;

  private static final int LAYOUT_ACTIVITYCONTACT = 6;

  private static final int LAYOUT_ACTIVITYEQUALNUM = 7;

  private static final int LAYOUT_ACTIVITYEQUALNUMLIST = 8;

  private static final int LAYOUT_ACTIVITYHOMESTART = 9;

  private static final int LAYOUT_ACTIVITYHUARONG = 10;

  private static final int LAYOUT_ACTIVITYHUARONGRESULT = 11;

  private static final int LAYOUT_ACTIVITYLISTEN = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMYPERMISS = 15;

  private static final int LAYOUT_ACTIVITYNUM = 16;

  private static final int LAYOUT_ACTIVITYNUMMODE = 17;

  private static final int LAYOUT_ACTIVITYORDERLIST = 18;

  private static final int LAYOUT_ACTIVITYPICTURESELECT = 19;

  private static final int LAYOUT_ACTIVITYQUICKCLICK = 20;

  private static final int LAYOUT_ACTIVITYRESPONSE = 21;

  private static final int LAYOUT_ACTIVITYSCHULTEINTRO = 22;

  private static final int LAYOUT_ACTIVITYSELECTPIC = 23;

  private static final int LAYOUT_ACTIVITYSHOOTINGCUSTOM = 24;

  private static final int LAYOUT_ACTIVITYSHOOTINGINTRO = 25;

  private static final int LAYOUT_ACTIVITYSHOOTINGMODE = 26;

  private static final int LAYOUT_ACTIVITYSPLASH = 27;

  private static final int LAYOUT_ACTIVITYTESTHISTORYDETAIL = 28;

  private static final int LAYOUT_ACTIVITYUPGRADE = 29;

  private static final int LAYOUT_ACTIVITYVIDEOSELECT = 30;

  private static final int LAYOUT_ACTIVITYVIEW = 31;

  private static final int LAYOUT_ACTIVITYVIEWRESULT = 32;

  private static final int LAYOUT_ACTIVITYVIEWWORDMEMORY = 33;

  private static final int LAYOUT_ACTIVITYVIEWXINGRESULT = 34;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 35;

  private static final int LAYOUT_ACTIVITYWORDMEMORYRESULT = 36;

  private static final int LAYOUT_ACTIVITYWORDORDER = 37;

  private static final int LAYOUT_ACTIVITYWORDORDERRESULT = 38;

  private static final int LAYOUT_ACTIVITYXINGXING = 39;

  private static final int LAYOUT_FRAGMENTCLASS = 40;

  private static final int LAYOUT_FRAGMENTCLEAN = 41;

  private static final int LAYOUT_FRAGMENTGAME = 42;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 43;

  private static final int LAYOUT_FRAGMENTITEMHOME = 44;

  private static final int LAYOUT_FRAGMENTMINE = 45;

  private static final int LAYOUT_ITEMHOMECHILDLIST = 46;

  private static final int LAYOUT_ITEMHOMEFRAGMENT = 47;

  private static final int LAYOUT_ITEMHOMEPAGE = 48;

  private static final int LAYOUT_ITEMTEST = 49;

  private static final int LAYOUT_ITEMTESTHISTORYDETAIL = 50;

  private static final int LAYOUT_ITEMTESTRECORD = 51;

  /**
   * Highest internal id. With 52 ids, ids 1 to 50 fall into group 0 and ids 51 and 52 into group
   * 1, which is why internalGetViewDataBinding1 has exactly two cases.
   */
  private static final int LAYOUT_LAYOUTENGINETOOLBAR = 52;

  /**
   * Translates resource ids from R.layout, which are large and sparse, into the small internal ids
   * above. The capacity of 52 matches the number of put calls below, so filling the table does not
   * need to grow it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Each put pairs a layout resource with its constant. A layout left out of this block makes
    // getDataBinder return null for it, even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alphabet, LAYOUT_ACTIVITYALPHABET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_select, LAYOUT_ACTIVITYAUDIOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_list, LAYOUT_ACTIVITYCHILDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_children, LAYOUT_ACTIVITYCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equal_num, LAYOUT_ACTIVITYEQUALNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equal_num_list, LAYOUT_ACTIVITYEQUALNUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_start, LAYOUT_ACTIVITYHOMESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hua_rong, LAYOUT_ACTIVITYHUARONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hua_rong_result, LAYOUT_ACTIVITYHUARONGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_listen, LAYOUT_ACTIVITYLISTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_permiss, LAYOUT_ACTIVITYMYPERMISS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_num, LAYOUT_ACTIVITYNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_num_mode, LAYOUT_ACTIVITYNUMMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_select, LAYOUT_ACTIVITYPICTURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_click, LAYOUT_ACTIVITYQUICKCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_response, LAYOUT_ACTIVITYRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schulte_intro, LAYOUT_ACTIVITYSCHULTEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_pic, LAYOUT_ACTIVITYSELECTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shooting_custom, LAYOUT_ACTIVITYSHOOTINGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shooting_intro, LAYOUT_ACTIVITYSHOOTINGINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shooting_mode, LAYOUT_ACTIVITYSHOOTINGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_history_detail, LAYOUT_ACTIVITYTESTHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_select, LAYOUT_ACTIVITYVIDEOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view, LAYOUT_ACTIVITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_result, LAYOUT_ACTIVITYVIEWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_word_memory, LAYOUT_ACTIVITYVIEWWORDMEMORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_xing_result, LAYOUT_ACTIVITYVIEWXINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_memory_result, LAYOUT_ACTIVITYWORDMEMORYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_order, LAYOUT_ACTIVITYWORDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_order_result, LAYOUT_ACTIVITYWORDORDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xing_xing, LAYOUT_ACTIVITYXINGXING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clean, LAYOUT_FRAGMENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_home, LAYOUT_FRAGMENTITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_child_list, LAYOUT_ITEMHOMECHILDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment, LAYOUT_ITEMHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page, LAYOUT_ITEMHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_history_detail, LAYOUT_ITEMTESTHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_record, LAYOUT_ITEMTESTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_engine_toolbar, LAYOUT_LAYOUTENGINETOOLBAR);
  }

  /**
   * Handles internal ids 1 to 50. The caller has already checked that the tag is non-null, so a
   * tag that reaches here is either the exact expected string or something else. In the second
   * case the call throws instead of building a binding.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case follows one pattern: match the exact tag string, construct the binding over the
    // given view with the component, or else throw with the received tag in the message. There is
    // no fallthrough between cases because every branch either returns or throws.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The literal is the receiver of equals, so a tag that is not a String (for example an
        // Integer set by other code) compares false and leads to the exception below rather than a
        // ClassCastException. For instance, a root view tagged "layout/activity_about_us_0" yields
        // an ActivityAboutUsBindingImpl.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // A mismatched tag means the view was not inflated from this layout's binding-enabled XML,
        // so building this binding class over it would not fit. Failing loudly here exposes the
        // mismatch at the call site.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALPHABET: {
        if ("layout/activity_alphabet_0".equals(tag)) {
          return new ActivityAlphabetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alphabet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOSELECT: {
        if ("layout/activity_audio_select_0".equals(tag)) {
          return new ActivityAudioSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHILDLIST: {
        if ("layout/activity_child_list_0".equals(tag)) {
          return new ActivityChildListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHILDREN: {
        if ("layout/activity_children_0".equals(tag)) {
          return new ActivityChildrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_children is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACT: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEQUALNUM: {
        if ("layout/activity_equal_num_0".equals(tag)) {
          return new ActivityEqualNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equal_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEQUALNUMLIST: {
        if ("layout/activity_equal_num_list_0".equals(tag)) {
          return new ActivityEqualNumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equal_num_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMESTART: {
        if ("layout/activity_home_start_0".equals(tag)) {
          return new ActivityHomeStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHUARONG: {
        if ("layout/activity_hua_rong_0".equals(tag)) {
          return new ActivityHuaRongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hua_rong is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHUARONGRESULT: {
        if ("layout/activity_hua_rong_result_0".equals(tag)) {
          return new ActivityHuaRongResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hua_rong_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTEN: {
        if ("layout/activity_listen_0".equals(tag)) {
          return new ActivityListenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_listen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPERMISS: {
        if ("layout/activity_my_permiss_0".equals(tag)) {
          return new ActivityMyPermissBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_permiss is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNUM: {
        if ("layout/activity_num_0".equals(tag)) {
          return new ActivityNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNUMMODE: {
        if ("layout/activity_num_mode_0".equals(tag)) {
          return new ActivityNumModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_num_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTURESELECT: {
        if ("layout/activity_picture_select_0".equals(tag)) {
          return new ActivityPictureSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUICKCLICK: {
        if ("layout/activity_quick_click_0".equals(tag)) {
          return new ActivityQuickClickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_click is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESPONSE: {
        if ("layout/activity_response_0".equals(tag)) {
          return new ActivityResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_response is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHULTEINTRO: {
        if ("layout/activity_schulte_intro_0".equals(tag)) {
          return new ActivitySchulteIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schulte_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPIC: {
        if ("layout/activity_select_pic_0".equals(tag)) {
          return new ActivitySelectPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOOTINGCUSTOM: {
        if ("layout/activity_shooting_custom_0".equals(tag)) {
          return new ActivityShootingCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shooting_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOOTINGINTRO: {
        if ("layout/activity_shooting_intro_0".equals(tag)) {
          return new ActivityShootingIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shooting_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOOTINGMODE: {
        if ("layout/activity_shooting_mode_0".equals(tag)) {
          return new ActivityShootingModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shooting_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTHISTORYDETAIL: {
        if ("layout/activity_test_history_detail_0".equals(tag)) {
          return new ActivityTestHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGRADE: {
        if ("layout/activity_upgrade_0".equals(tag)) {
          return new ActivityUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOSELECT: {
        if ("layout/activity_video_select_0".equals(tag)) {
          return new ActivityVideoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEW: {
        if ("layout/activity_view_0".equals(tag)) {
          return new ActivityViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWRESULT: {
        if ("layout/activity_view_result_0".equals(tag)) {
          return new ActivityViewResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWWORDMEMORY: {
        if ("layout/activity_view_word_memory_0".equals(tag)) {
          return new ActivityViewWordMemoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_word_memory is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWXINGRESULT: {
        if ("layout/activity_view_xing_result_0".equals(tag)) {
          return new ActivityViewXingResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_xing_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDMEMORYRESULT: {
        if ("layout/activity_word_memory_result_0".equals(tag)) {
          return new ActivityWordMemoryResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_memory_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDORDER: {
        if ("layout/activity_word_order_0".equals(tag)) {
          return new ActivityWordOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDORDERRESULT: {
        if ("layout/activity_word_order_result_0".equals(tag)) {
          return new ActivityWordOrderResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_order_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXINGXING: {
        if ("layout/activity_xing_xing_0".equals(tag)) {
          return new ActivityXingXingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xing_xing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASS: {
        if ("layout/fragment_class_0".equals(tag)) {
          return new FragmentClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLEAN: {
        if ("layout/fragment_clean_0".equals(tag)) {
          return new FragmentCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAME: {
        if ("layout/fragment_game_0".equals(tag)) {
          return new FragmentGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGE: {
        if ("layout/fragment_homepage_0".equals(tag)) {
          return new FragmentHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMHOME: {
        if ("layout/fragment_item_home_0".equals(tag)) {
          return new FragmentItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECHILDLIST: {
        if ("layout/item_home_child_list_0".equals(tag)) {
          return new ItemHomeChildListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_child_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENT: {
        if ("layout/item_home_fragment_0".equals(tag)) {
          return new ItemHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGE: {
        if ("layout/item_home_page_0".equals(tag)) {
          return new ItemHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEST: {
        if ("layout/item_test_0".equals(tag)) {
          return new ItemTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTHISTORYDETAIL: {
        if ("layout/item_test_history_detail_0".equals(tag)) {
          return new ItemTestHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_history_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder routes only group-0 ids here, so from
    // that caller this line is not hit.
    return null;
  }

  /**
   * Handles the second group, internal ids 51 and 52, following the same tag-check pattern as the
   * first group. New layouts with ids 53 to 100 would also belong here, since (id - 1) / 50 stays
   * 1 for that range.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // For example, item_test_record has internal id 51, so (51 - 1) / 50 = 1 sends it to this
    // switch, and it returns an ItemTestRecordBindingImpl only when the tag is
    // "layout/item_test_record_0".
    switch(internalId) {
      case  LAYOUT_ITEMTESTRECORD: {
        if ("layout/item_test_record_0".equals(tag)) {
          return new ItemTestRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTENGINETOOLBAR: {
        if ("layout/layout_engine_toolbar_0".equals(tag)) {
          return new LayoutEngineToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_engine_toolbar is invalid. Received: " + tag);
      }
    }
    // Returned for any internal id that has no case in this group.
    return null;
  }

  /**
   * Binds a single root view. It returns null, rather than throwing, when the layout id is not in
   * this module's table, which lets the surrounding data binding machinery try the mappers
   * returned by collectDependencies. It throws when the layout is known but the view lacks a tag
   * or carries the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, the default value of SparseIntArray, which the check below
    // treats as "not ours".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after this check, so views from layouts handled by other mappers are
    // never inspected or rejected by this class.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched to its expected string. This is treated as
      // a hard error, not a null result, because the layout did claim to be handled here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50, one lookup method per group
      switch((localizedLayoutId - 1) / 50) {
        // Internal ids 1 to 50 land here. For example, fragment_mine has internal id 45, and (45 -
        // 1) / 50 = 0, so it goes to the first switch.
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Internal ids 51 to 100 land here; only 51 and 52 exist.
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts this mapper does not know, or for a group index with no case. With ids
    // capped at 52, the second situation does not arise.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. Only the first view's tag is
   * consulted. An empty or null array returns null before any lookup, which also keeps views[0]
   * from being read out of bounds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method, so an unknown layout again gives 0 and
    // ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check mirrors the single-view path. A known layout with an untagged first view
      // throws before the switch is reached.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so for every layout known to this mapper the method falls
      // through to null after the tag check. None of these layouts is bound from multiple root
      // views here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout's tag string to its R.layout id, the inverse of the strings
   * checked in the switch methods. For example, "layout/activity_main_0" returns
   * R.layout.activity_main.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. Because 0 is returned both here and for
    // unknown strings, callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers initialization of InnerLayoutIdLookup, so its 52-entry map is
    // built lazily, on the first tag lookup, rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because unboxing a missing entry would otherwise throw a
    // NullPointerException. An unknown tag becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Only ids 0 and 1 are known
   * here; SparseArray.get gives null for any other id, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult for layouts outside this module. A fresh list and fresh
   * mapper instances are built on each call, and the order of the two add calls is the order they
   * are returned in.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper for the base adapters of the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper contributed by the com.drake.brv library, so that its layouts bind through the same
    // chain as this module's.
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for binding variable names. It is initialized only when convertBrIdToString
   * first reads sKeys, because Java initializes a nested static class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all". These ids index this table only, and keeping them in step with the
      // variables used by the layouts is what makes convertBrIdToString return names rather than
      // null.
      sKeys.put(0, "_all");
      // Id 1 maps to the variable named "m". Any binding variable added to the layouts needs its
      // own entry here to be resolvable by name.
      sKeys.put(1, "m");
    }
  }

  /**
   * Static holder for the tag-to-layout table used by getLayoutId. Keeping it in its own class
   * delays building the map until the first tag lookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout. Each key has to match, character for character, the string
     * tested in the corresponding switch case, because both sides describe the same tag on the
     * layout's root view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Keys follow the form "layout/<resource name>_0" and values are the matching R.layout ids.
      // A typo in a key makes getLayoutId return 0 for that layout, even though getDataBinder may
      // still accept the correct tag.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_alphabet_0", R.layout.activity_alphabet);
      sKeys.put("layout/activity_audio_select_0", R.layout.activity_audio_select);
      sKeys.put("layout/activity_child_list_0", R.layout.activity_child_list);
      sKeys.put("layout/activity_children_0", R.layout.activity_children);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_equal_num_0", R.layout.activity_equal_num);
      sKeys.put("layout/activity_equal_num_list_0", R.layout.activity_equal_num_list);
      sKeys.put("layout/activity_home_start_0", R.layout.activity_home_start);
      sKeys.put("layout/activity_hua_rong_0", R.layout.activity_hua_rong);
      sKeys.put("layout/activity_hua_rong_result_0", R.layout.activity_hua_rong_result);
      sKeys.put("layout/activity_listen_0", R.layout.activity_listen);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_permiss_0", R.layout.activity_my_permiss);
      sKeys.put("layout/activity_num_0", R.layout.activity_num);
      sKeys.put("layout/activity_num_mode_0", R.layout.activity_num_mode);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_picture_select_0", R.layout.activity_picture_select);
      sKeys.put("layout/activity_quick_click_0", R.layout.activity_quick_click);
      sKeys.put("layout/activity_response_0", R.layout.activity_response);
      sKeys.put("layout/activity_schulte_intro_0", R.layout.activity_schulte_intro);
      sKeys.put("layout/activity_select_pic_0", R.layout.activity_select_pic);
      sKeys.put("layout/activity_shooting_custom_0", R.layout.activity_shooting_custom);
      sKeys.put("layout/activity_shooting_intro_0", R.layout.activity_shooting_intro);
      sKeys.put("layout/activity_shooting_mode_0", R.layout.activity_shooting_mode);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_test_history_detail_0", R.layout.activity_test_history_detail);
      sKeys.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
      sKeys.put("layout/activity_video_select_0", R.layout.activity_video_select);
      sKeys.put("layout/activity_view_0", R.layout.activity_view);
      sKeys.put("layout/activity_view_result_0", R.layout.activity_view_result);
      sKeys.put("layout/activity_view_word_memory_0", R.layout.activity_view_word_memory);
      sKeys.put("layout/activity_view_xing_result_0", R.layout.activity_view_xing_result);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_word_memory_result_0", R.layout.activity_word_memory_result);
      sKeys.put("layout/activity_word_order_0", R.layout.activity_word_order);
      sKeys.put("layout/activity_word_order_result_0", R.layout.activity_word_order_result);
      sKeys.put("layout/activity_xing_xing_0", R.layout.activity_xing_xing);
      sKeys.put("layout/fragment_class_0", R.layout.fragment_class);
      sKeys.put("layout/fragment_clean_0", R.layout.fragment_clean);
      sKeys.put("layout/fragment_game_0", R.layout.fragment_game);
      sKeys.put("layout/fragment_homepage_0", R.layout.fragment_homepage);
      sKeys.put("layout/fragment_item_home_0", R.layout.fragment_item_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/item_home_child_list_0", R.layout.item_home_child_list);
      sKeys.put("layout/item_home_fragment_0", R.layout.item_home_fragment);
      sKeys.put("layout/item_home_page_0", R.layout.item_home_page);
      sKeys.put("layout/item_test_0", R.layout.item_test);
      sKeys.put("layout/item_test_history_detail_0", R.layout.item_test_history_detail);
      sKeys.put("layout/item_test_record_0", R.layout.item_test_record);
      sKeys.put("layout/layout_engine_toolbar_0", R.layout.layout_engine_toolbar);
    }
  }
}
