/*
 * Wraps the download dialog's layout: bind takes an already inflated root, finds four child views
 * by id in a fixed order and stores them with the LinearLayout root in an immutable holder. There
 * is no inflate method here, so the caller must inflate the layout first and pass its root in. If
 * a view is absent, bind throws instead of returning a partial binding.
 */
package com.ralvevo.kanjiburger.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/dialog_download.xml, written by hand: this build has no view-binding generator.
 */
public final class DialogDownloadBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewDownloadTitle;

  @NonNull
  public final TextView textViewDownloadSubtitle;

  @NonNull
  public final ProgressBar progressBarDownloadDialog;

  @NonNull
  public final TextView textViewDownloadOfflinePackageStatus;

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private DialogDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewDownloadTitle, @NonNull TextView textViewDownloadSubtitle, @NonNull ProgressBar progressBarDownloadDialog, @NonNull TextView textViewDownloadOfflinePackageStatus) {
    this.rootView = rootView;
    this.textViewDownloadTitle = textViewDownloadTitle;
    this.textViewDownloadSubtitle = textViewDownloadSubtitle;
    this.progressBarDownloadDialog = progressBarDownloadDialog;
    this.textViewDownloadOfflinePackageStatus = textViewDownloadOfflinePackageStatus;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the exception after it can name whichever lookup failed.
    int id;
    missingId: {
      // The order of these lookups decides which id gets reported. A layout lacking both the
      // subtitle and the progress bar reports only the subtitle, because the search stops at the
      // first null.
      id = R.id.textView_download_title;
      TextView textViewDownloadTitle = rootView.findViewById(id);
      if (textViewDownloadTitle == null) {
        break missingId;
      }
      id = R.id.textView_download_subtitle;
      TextView textViewDownloadSubtitle = rootView.findViewById(id);
      if (textViewDownloadSubtitle == null) {
        break missingId;
      }
      id = R.id.progressBar_download_dialog;
      ProgressBar progressBarDownloadDialog = rootView.findViewById(id);
      if (progressBarDownloadDialog == null) {
        break missingId;
      }
      id = R.id.textView_download_offline_package_status;
      TextView textViewDownloadOfflinePackageStatus = rootView.findViewById(id);
      if (textViewDownloadOfflinePackageStatus == null) {
        break missingId;
      }
      // Succeeds only if the root passed in is a LinearLayout; otherwise ClassCastException is
      // thrown after all four lookups have already passed.
      return new DialogDownloadBinding((LinearLayout) rootView, textViewDownloadTitle, textViewDownloadSubtitle, progressBarDownloadDialog, textViewDownloadOfflinePackageStatus);
    }
    // Only reachable by a break out of the block. The message carries the resource name of the
    // form package:id/entry rather than the raw int, so the failing view is readable in a crash
    // log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
