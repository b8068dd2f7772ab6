/*
 * Lists player states from Playing and Paused to Complted and NotReady.
 */
package com.lordetor.myapplication

/**
 * description:  播放器状态
 */
enum class PlayerStatus {
    Playing,
    Paused,
    Complted,
    NotReady;
}
