/*
 * Presenter contract the launcher calls once the user has agreed to privacy terms.
 */
package com.prilania.projection.ui.mime.launcher;

import com.brarefen.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void proceedAfterPermissions();
}
