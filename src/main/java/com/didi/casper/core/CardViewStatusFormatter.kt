/*
 * Builds a log line stating whether a card currently holds a view.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel

/**
 * 功能：构建卡片 View Not Null 是否为空的日志参数
 */
internal object CardViewStatusFormatter {

    @JvmStatic
    fun describeView(card: CACasperCardModel?): String {
        // A null card prints null as the name and false for the view check.
        return "${card?.name} view is not null: ${card?.view != null}"
    }

}
