package app.logging;

import org.slf4j.ILoggerFactory;

/**
 * 提供日志工厂的绑定接口。
 */
public interface LoggerFactoryBinder {

    /**
     * 返回绑定的日志工厂。
     */
    ILoggerFactory getLoggerFactory();

    /**
     * 返回日志工厂类的名称。
     */
    String getLoggerFactoryClassStr();

}
