/*
 * Checks the cent formatter and the error title mapping, neither of which needs an activity, so
 * this class skips the Robolectric base. The amount cases cover a value under one unit, a leading
 * zero and more than one thousands separator.
 */
package com.raldeno.mockpeachpaymentapp

import com.raldeno.mockpeachpaymentapp.result.IntentError
import com.raldeno.mockpeachpaymentapp.result.IntentErrorCode
import com.raldeno.mockpeachpaymentapp.result.title
import com.raldeno.mockpeachpaymentapp.utils.textwatcher.AmountTextWatcher
import org.junit.Assert.assertEquals
import org.junit.Test

class FormattingTest {
    @Test
    fun amountsInCentsGetThousandsSeparatorsAndTwoDecimals() {
        assertEquals("R1.91", AmountTextWatcher.getThousandFormattedLong(191, "R"))
        assertEquals("R1,500.00", AmountTextWatcher.getThousandFormattedLong(150000, "R"))
        assertEquals("$0.05", AmountTextWatcher.getThousandFormattedLong(5, "$"))
        assertEquals("R1,234,567.89", AmountTextWatcher.getThousandFormattedLong(123456789, "R"))
    }

    @Test
    fun onlyCancellationHasAFriendlyTitle() {
        assertEquals("Transaction cancelled", IntentError(IntentErrorCode.CODE_CANCELLED, "x").title())
        // A code without its own title shows the enum's name, as CODE_NETWORK_ERROR does here.
        assertEquals("CODE_NETWORK_ERROR", IntentError(IntentErrorCode.CODE_NETWORK_ERROR, "x").title())
    }
}
