package com.kf.universal.base.web;

/**
 * The web page a bridge listener is attached to.
 */
public interface WebPage {
}
