/*
 * Binds one AppPermission row in a list, filling the permission name and description text views
 * from the bean.
 */
package com.meltara.speech.experience;

import com.meltara.speech.adapter.ImageListHolder;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AppPermission;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceAppPermissionActivity;

public class PermissionItem extends ImageListHolder {
        public PermissionItem(SpeechVoiceAppPermissionActivity permissionActivity, int layoutId) {
                super(layoutId);
        }

        @Override
        public void bindView(ViewHolder holder, Object data) {
                // The item is cast without a check, so the list must hold only AppPermission
                // objects.
                AppPermission bean = (AppPermission) data;
                holder.setText(R.id.xlx_voice_tv_permission_name,bean.name)
                        .setText(R.id.xlx_voice_tv_permission_introduce,bean.desc);
        }
}
