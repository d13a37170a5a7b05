package app.error

/**
 * 应用异常类
 */
class AppError(message: String) : Error(message)
