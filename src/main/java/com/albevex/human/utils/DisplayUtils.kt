/*
 * Helpers for views: one stops an EditText from opening the soft keyboard when it gets focus, and
 * the other converts dp to pixels using the screen density.
 */
package com.albevex.human.utils

import android.content.Context
import android.os.Build
import android.text.InputType
import android.widget.EditText
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object DisplayUtils {
    fun setSoftInputMethod(ed: EditText) {
        // Picks the EditText setter by API level: 16 and up use setShowSoftInputOnFocus, 14 and 15
        // use setSoftInputShownOnFocus, and older releases get null.
        val methodName: String? = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN -> {
                // 4.1
                "setShowSoftInputOnFocus"
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH -> {
                // 4.0
                "setSoftInputShownOnFocus"
            }
            else -> null
        }
        // Setting inputType to TYPE_NULL also stops the keyboard, but it changes the field's input
        // type as well.
        if (methodName == null) {
            ed.inputType = InputType.TYPE_NULL
        } else {
            var setShowSoftInputOnFocus: Method?
            try {
                val cls = EditText::class.java
                setShowSoftInputOnFocus = cls.getMethod(methodName, java.lang.Boolean.TYPE)
                setShowSoftInputOnFocus.isAccessible = true
                // The setter is called with false. If it is missing, the TYPE_NULL fallback is
                // used. Other reflection errors are only logged, and the field is left unchanged.
                setShowSoftInputOnFocus.invoke(ed, false)
            } catch (e: NoSuchMethodException) {
                ed.inputType = InputType.TYPE_NULL
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    fun dp2px(context: Context, dp: Float): Float {
        // For example, 8dp at density 2.75 gives 22px; the result is not rounded.
        val scale: Float = context.resources.displayMetrics.density
        return dp * scale
    }
}
