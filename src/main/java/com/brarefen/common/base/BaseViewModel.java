package com.brarefen.common.base;

/**
 * Presenter type of screens that keep their state themselves.
 */
public class BaseViewModel {
}
