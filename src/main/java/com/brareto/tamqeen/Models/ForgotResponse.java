/*
 * Adds no fields to the key and msg envelope that the reset request reads.
 */
package com.brareto.tamqeen.Models;

public class ForgotResponse extends BaseResponse {
}
