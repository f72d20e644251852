/*
 * View contract exposing toMain, the launcher step that leads on to MainActivity.
 */
package com.prilania.projection.ui.mime.launcher;

import com.brarefen.common.base.BaseView;

public interface LauncherView extends BaseView {
    void toMain();
}
