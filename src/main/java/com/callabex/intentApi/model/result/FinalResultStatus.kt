/*
 * Marks whether a request's overall outcome was an error or a success.
 */
package com.callabex.intentApi.model.result

enum class FinalResultStatus{
    CODE_ERROR, CODE_SUCCESS
}
