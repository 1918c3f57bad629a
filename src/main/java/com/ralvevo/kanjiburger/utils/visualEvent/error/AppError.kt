/*
 * A closed set of app errors, each mapped to a title and a description string resource. Because
 * the class is sealed, both when expressions cover every subclass without an else branch, so a new
 * subclass does not compile until both mappings handle it. Some subclasses accept a cause; the
 * rest always pass null.
 */
package com.ralvevo.kanjiburger.utils.visualEvent.error

import com.ralvevo.kanjiburger.R

sealed class AppError(cause: Throwable?) : VisualError(cause) {

  constructor(): this(null)

  class NetworkError: AppError {
    constructor(): super(null)
    constructor(exception: Exception): super(exception)

    constructor(i: Int) : super(null)
  }
  class SyncError: AppError {
    constructor(): super(null)
    constructor(cause: Throwable?): super(cause)
  }
  /**
   * Subclasses without a cause constructor go through AppError's no-argument constructor and
   * always carry a null cause.
   */
  class UpdateIsRequiredError: AppError()
  class SystemUnderMaintenanceError: AppError()
  class DownloadOfflinePackError : AppError {
    constructor() : super(null)
    constructor(cause: Throwable?) : super(cause)
  }
  class DeleteOfflinePackError : AppError {
    constructor() : super(null)
    constructor(cause: Throwable?) : super(cause)
  }
  class OfflineUnavailable : AppError()
  class OfflinePackageUnavailable : AppError()
  class MissingResource : AppError()
  class NeedToReloadApp : AppError()

  /**
   * Chosen by concrete subclass alone, e.g. a SyncError built with any cause still maps to
   * error_description_sync.
   */
  override val lower: Int
    get() = when(this) {
      is NetworkError -> R.string.error_description_network
      is SyncError -> R.string.error_description_sync
      is UpdateIsRequiredError -> R.string.error_description_update_required
      is SystemUnderMaintenanceError -> R.string.error_description_system_maintenance
      is DownloadOfflinePackError -> R.string.error_description_download_offline_pack
      is DeleteOfflinePackError -> R.string.error_description_delete_offline_pack
      is OfflineUnavailable -> R.string.error_description_offline_unavailable
      is OfflinePackageUnavailable -> R.string.error_description_offline_package_unavailable
      is MissingResource -> R.string.error_description_missing_resource
      is NeedToReloadApp -> R.string.error_description_need_reload_app
    }

  /**
   * Title resource, matched case by case in the same order as lower.
   */
  override val upper: Int
    get() = when(this) {
      is NetworkError -> R.string.error_title_network
      is SyncError -> R.string.error_title_sync
      is UpdateIsRequiredError -> R.string.error_title_update_required
      is SystemUnderMaintenanceError -> R.string.error_title_system_maintenance
      is DownloadOfflinePackError -> R.string.error_title_download_offline_pack
      is DeleteOfflinePackError -> R.string.error_title_delete_offline_pack
      is OfflineUnavailable -> R.string.error_title_offline_unavailable
      is OfflinePackageUnavailable -> R.string.error_title_offline_package_unavailable
      is MissingResource -> R.string.error_title_missing_resource
      is NeedToReloadApp -> R.string.error_title_need_reload_app
    }
}
