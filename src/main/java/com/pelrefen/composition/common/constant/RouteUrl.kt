/*
 * Gathers navigation path strings, with one nested object per feature area. Each path has the
 * shape /group/ScreenName. Because they are const val, the values are compile-time constants: they
 * can be inlined or used in annotation arguments. Callers choose a screen by qualifying the
 * constant with its enclosing object.
 */
package com.pelrefen.composition.common.constant

public object RouteUrl {
  /**
   * Activities and fragments here share the module_common group and the same path shape.
   */
  public object Common {
    public const val BrowserActivity: String = "/module_common/BrowserActivity"

    public const val AuthBrowserActivity: String = "/module_common/AuthBrowserActivity"

    public const val JsAgentWebActivity: String = "/module_common/JsAgentWebActivity"

    public const val JsAgentWebFragment: String = "/module_common/JsAgentWebFragment"

    public const val ImagePreviewActivity: String = "/module_common/ImagePreviewActivity"
  }

  /**
   * This is the only path under the lib_common group; every other object uses a module_ group.
   */
  public object Flutter {
    public const val MyFlutterBoostActivity: String = "/lib_common/MyFlutterBoostActivity"
  }

  public object Login {
    public const val LoginVerCodeActivity: String = "/module_login/LoginVerCodeActivity"

    public const val LoginAuthActivity: String = "/module_login/LoginAuthActivity"

    public const val ProtocolActivity: String = "/module_login/ProtocolActivity"

    public const val SelectGradeActivity: String = "/module_login/SelectGradeActivity"

    public const val CheckCodeActivity: String = "/module_login/CheckCodeActivity"
  }

  public object User {
    public const val ModelActivity: String = "/module_user/ModelActivity"

    public const val SuggestActivity: String = "/module_user/SuggestActivity"

    public const val SuggestListActivity: String = "/module_user/SuggestListActivity"

    public const val CollectFragment: String = "/module_user/CollectFragment"

    public const val LikeFragment: String = "/module_user/LikeFragment"

    public const val OrderListActivity: String = "/module_user/OrderListActivity"

    public const val PracticeListActivity: String = "/module_user/PracticeListActivity"

    public const val CenterActivity: String = "/module_user/CenterActivity"

    public const val AboutActivity: String = "/module_user/AboutActivity"

    /**
     * User and Vip both declare a RefundActivity constant, and their paths differ. The enclosing
     * object therefore decides which screen is reached.
     */
    public const val RefundActivity: String = "/module_user/RefundActivity"
  }

  public object Home {
    public const val MainActivity: String = "/module_home/MainActivity"

    /**
     * Fragment paths use the same format as activity paths, so one lookup scheme covers both kinds
     * of screen.
     */
    public const val HomeFragment: String = "/module_home/HomeFragment"

    public const val MineFragment: String = "/module_home/MineFragment"

    public const val HomeActivity: String = "/module_home/HomeActivity"
  }

  public object Correct {
    public const val CorrectOCRActivity: String = "/module_correct/CorrectOCRActivity"

    public const val CorrectResultActivity: String = "/module_correct/CorrectResultActivity"

    public const val ExerciseInputActivity: String = "/module_correct/exerciseInputActivity"

    public const val ContextInputActivity: String = "/module_correct/ContextInputActivity"

    public const val CameraxActivity: String = "/module_correct/CameraxActivity"

    public const val ClipImageActivity: String = "/module_correct/ClipImageActivity"

    public const val CropImageActivity: String = "/module_correct/CropImageActivity"
  }

  public object Vip {
    public const val VipCenterActivity: String = "/module_vip/VipCenterActivity"

    public const val RefundActivity: String = "/module_vip/RefundActivity"
  }
}
