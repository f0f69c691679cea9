package model

/**
 * @Description : BaseEntity
 */
open class BaseEntity
