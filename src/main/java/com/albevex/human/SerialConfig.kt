/*
 * Holds app-wide settings, login data, ad and version details, and game progress values as
 * properties of one shared object. Each property is delegated to serial from the Serialize
 * library, so its value is stored and read back across launches. Reading a property returns the
 * stored value, or the default passed to serial when nothing has been stored yet. Writing a
 * property stores the new value. There are no methods and no required call order: any code can
 * read or assign these properties directly, so every caller shares the same values.
 */
package com.albevex.human

import com.drake.serialize.serialize.serial
import com.albevex.human.login.bean.UserinfoBean

// 声明全局配置
object SerialConfig {
    //登录token
    var token: String? by serial(null)

    //注册手机号
    var phoneNum: String by serial("")

    // randomUUID
    var randomUUID: String by serial("")

    //当前手机号是否被选中
    var isCheckedCurPhoneNum: Boolean by serial(false)

    //返回用户信息
    var userinfo: UserinfoBean? by serial()

    //token是否过期
    var isTokenExpired: Boolean by serial(false)

    // 用户设置的密码
    var password: String by serial("")

    //是否为是DialModel
    var isAutoDialModel: Boolean by serial(false)

    //是否在前次已经提示临期
    var alreadyGivenHintBeforeExpiration: Boolean by serial(false)

    /**
     * Defaults to an empty string, so callers cannot tell an unset value from one explicitly set
     * to empty.
     */
    var numberGame: String by serial("")

    // 广告数据
    // [广告数据] - 启动时是否显示
    var AdFlag: Int by serial(0)
    // [版本] - 版本号
    var versionCode: String by serial("")
    // [版本] - URL
    var pathUrl:String by serial("")
    // [版本] - 版本更新内容信息
    var versionNote:String by serial("")
    //[ID]
    var ADID: String by serial("")
    //[SplashADID]
    var SPLASH_AD: String by serial("")
    //[RewardID]
    var REWARD_AD: String by serial("")
    //[FeedADID]
    var FEED_AD: String by serial("")
    //[ScreenADID]
    var SCREEN_AD: String by serial("")

    /**
     * Starts at 0 until first written.
     */
    var ImgNum: Int by serial(0)
    //今天进入游戏的次数 Time Num
    var num: Int by serial(0)


    //反应速度 Quick Heat
    var response: Int by serial(1000)
    //字母小写 Alphaber Lowercase
    var alphaber: Int by serial(0)
    /**
     * Starts at 0 like the neighbouring game counters.
     */
    var viewGame: Int by serial(0)
    //视记 Visual mind
    var xingxing: Int by serial(0)
    //词汇 Word
    var word: Int by serial(0)
    //词汇跟打 Word heel mark
    var wordOrder: Int by serial(0)
    //注意力 庄子 Attention
    var huaRong: Int by serial(0)
    //数字快打 Number Quick Heat
    var quickClick: Int by serial(0)
    /**
     * Starts at 1000, the same default as response, unlike the counters around it that start at 0.
     */
    var listen: Int by serial(1000)

    /**
     * childer3 through childer9 are Long values that each default to 1000000.
     */
    var childer3:Long by serial(1000000)
    var childer4:Long by serial(1000000)
    var childer5:Long by serial(1000000)
    var childer6:Long by serial(1000000)
    var childer7:Long by serial(1000000)
    var childer8:Long by serial(1000000)
    var childer9:Long by serial(1000000)

    /**
     * equalNum3 to equalNum5 default to 10000, while equalNum6 to equalNum8 default to 20000.
     */
    var equalNum3:Long by serial(10000)
    var equalNum4:Long by serial(10000)
    var equalNum5:Long by serial(10000)
    var equalNum6:Long by serial(20000)
    var equalNum7:Long by serial(20000)
    var equalNum8:Long by serial(20000)

    /**
     * Defaults to 3, unlike the flags below it, which all default to false.
     */
    var adNum: Int by serial(3)
    var  isAdAll: Boolean by  serial(false)
    var  isAd0: Boolean by  serial(false)
    var  isAd1: Boolean by  serial(false)
    var  isAd9: Boolean by  serial(false)
    var  isAd2: Boolean by  serial(false)
    var  isAd211: Boolean by  serial(false)
    var  isAd22: Boolean by  serial(false)
    var  isAd23: Boolean by  serial(false)
    var  isAd24: Boolean by  serial(false)
    var  isAd25: Boolean by  serial(false)
    var  isAd26: Boolean by  serial(false)
    var  isAd27: Boolean by  serial(false)
    var  isAd28: Boolean by  serial(false)

    /**
     * Kept as a plain string that starts empty, so any code that compares it with a date must
     * handle the empty case.
     */
    var lastUnlockDate: String by serial("")


}
