/*
 * Carries no data, so only its type tells a receiver what happened.
 */
package com.pridador.benlaiguofang.features.personal.model;

public class CancelCouponEvent {
}
