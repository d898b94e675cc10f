package com.pridador.benlaiguofang.features.launch.model;

/**
 * 欢迎引导页图片加载完毕的事件
 */
public class OnLastPageImageReceivedEvent {
}
