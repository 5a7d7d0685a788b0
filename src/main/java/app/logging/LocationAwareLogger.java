package app.logging;

import org.slf4j.Logger;
import org.slf4j.Marker;

/**
 * 扩展Logger的接口，可以带上调用者的完全限定类名记录日志。
 */
public interface LocationAwareLogger extends Logger {

    /**
     * 日志级别的整数标签，用于
     * {@link #log(Marker, String, int, String, Object[], Throwable)}调用。
     */
    int TRACE_INT = 0;

    /**
     * 日志级别的整数标签，用于
     * {@link #log(Marker, String, int, String, Object[], Throwable)}调用。
     */
    int DEBUG_INT = 10;

    /**
     * 日志级别的整数标签，用于
     * {@link #log(Marker, String, int, String, Object[], Throwable)}调用。
     */
    int INFO_INT = 20;

    /**
     * 日志级别的整数标签，用于
     * {@link #log(Marker, String, int, String, Object[], Throwable)}调用。
     */
    int WARN_INT = 30;

    /**
     * 日志级别的整数标签，用于
     * {@link #log(Marker, String, int, String, Object[], Throwable)}调用。
     */
    int ERROR_INT = 40;

    /**
     * 在指定级别记录一条日志。
     *
     * @param marker 与这条日志相关联的标记
     * @param fqcn 调用者的完全限定类名
     * @param level 日志级别
     * @param message 日志消息
     * @param argArray 参数列表
     * @param t 与这条日志相关的异常
     */
    void log(Marker marker, String fqcn, int level, String message, Object[] argArray, Throwable t);

}
