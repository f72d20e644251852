/*
 * Stops an EditText from raising the soft keyboard when it gains focus, or asks the input method
 * to show the keyboard for it. Hiding calls the platform focus setter by reflection where the API
 * level has one. Otherwise it makes the field accept no input type at all.
 */
package com.prilania.projection.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

/**
 * @description 软键盘工具类
 **/
public class JokerKeyboardUtil {
    /**
     * 隐藏输入法软键盘
     *
     * @param editText 输入框
     */

    public static void hideSoftInput(EditText editText) {
        String methodName = null;
        // JELLY_BEAN and later use setShowSoftInputOnFocus, and ICE_CREAM_SANDWICH uses
        // setSoftInputShownOnFocus. Older levels leave the name null and go straight to TYPE_NULL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                // The setter is looked up as a public method taking one boolean and is invoked
                // with false.
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
                // 都不行就直接禁用啦~
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    /**
     * @description 显示软键盘
     **/
    public static void showSoftInput(EditText editText) {
        ((InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(editText, 0);
    }

}
