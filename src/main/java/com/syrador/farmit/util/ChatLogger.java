/*
 * Sends a tagged chat message to the local client player, picking the tag prefix from the log
 * level; it depends on client-side classes.
 */
package com.syrador.farmit.util;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class ChatLogger {

    public enum LogLevel {
        INFO,
        WARN,
        ERR,
        FATAL
    }

    public static void logMessage(LogLevel level, String msg) {
        // A null level makes this switch throw NullPointerException; WARN and ERR print as WARNING
        // and ERROR.
        switch (level) {
            case INFO -> {
                Minecraft.m_91087_().f_91074_.m_213846_(Component.m_237113_("[FARMIT - INFO]: " + msg));
            }
            case WARN -> {
                Minecraft.m_91087_().f_91074_.m_213846_(Component.m_237113_("[FARMIT - WARNING]: " + msg));
            }
            case ERR -> {
                Minecraft.m_91087_().f_91074_.m_213846_(Component.m_237113_("[FARMIT - ERROR]: " + msg));
            }
            case FATAL -> {
                Minecraft.m_91087_().f_91074_.m_213846_(Component.m_237113_("[FARMIT - FATAL]: " + msg));
            }
        }
    }
}
