/*
 * Declares a dialog delegate interface that has no members.
 */
package com.didi.casper.core.dialog

interface DialogDelegate {
}
