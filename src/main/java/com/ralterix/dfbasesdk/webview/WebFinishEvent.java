package com.ralterix.dfbasesdk.webview;

/**
 * Posted when the web page is done and should close.
 */
public class WebFinishEvent {
}
