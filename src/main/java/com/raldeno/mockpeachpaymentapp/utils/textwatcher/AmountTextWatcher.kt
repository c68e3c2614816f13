/*
 * Holds one helper that turns cent amounts into display strings. BigDecimal.valueOf(amount, 2)
 * moves the point two places, and the US symbols fix comma grouping and a dot for decimals
 * whatever the device locale is.
 */
package com.raldeno.mockpeachpaymentapp.utils.textwatcher

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class AmountTextWatcher {
    companion object {
        /**
         * Formats an amount in cents as the sign followed by the whole units with thousands
         * separators and two decimals: 150000 with "R" gives "R1,500.00".
         */
        fun getThousandFormattedLong(amount: Long, sign: String): String =
            sign + DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US))
                .format(BigDecimal.valueOf(amount, 2))
    }
}
