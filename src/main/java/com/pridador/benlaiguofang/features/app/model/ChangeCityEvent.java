package com.pridador.benlaiguofang.features.app.model;

/**
 * 更换当前城市的消息事件
 */
public class ChangeCityEvent extends GlobalFragmentEvent {
}
