/*
 * Abstract base that joins BaseService behaviour with the ApiService contract.
 */
package app.user.base

import app.base.ApiService
import app.base.BaseService

abstract class BaseUserApi : BaseService(), ApiService
