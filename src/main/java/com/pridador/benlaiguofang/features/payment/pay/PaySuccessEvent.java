/*
 * Marker event with no fields of its own beyond BaseEvent.
 */
package com.pridador.benlaiguofang.features.payment.pay;

import com.pridador.benlaiguofang.base.BaseEvent;

public class PaySuccessEvent extends BaseEvent {

}
