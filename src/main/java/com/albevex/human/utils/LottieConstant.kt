/*
 * Relative paths to animation JSON files, one folder per animation, plus an images folder that
 * goes with the home circle animation.
 */
package com.albevex.human.utils

object LottieConstant {
    const val ROCKET_ANIM_JSON = "rocket/data.json"

    const val BUTTON_ANIM_JSON = "button/data.json"

    const val FILE_CLEAR_ANIM_JSON = "file_clear/data.json"

    const val BATTERY_ANIM_JSON = "battery/data.json"

    const val HOME_CIRCLE_ANIM_JSON = "home_circle/data.json"
    const val HOME_CIRCLE_ANIM_IMAGES = "home_circle/images"

    const val WARNING_ANIM_JSON = "warning/data.json"

    const val CIRCLE_ANIM_JSON = "circle/data.json"

    const val DIVERGENCE_ANIM_JSON = "divergence/data.json"


}
