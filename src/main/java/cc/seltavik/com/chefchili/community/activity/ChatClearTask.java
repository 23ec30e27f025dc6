package cc.seltavik.com.chefchili.community.activity;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import app.community.model.CommunityTimestamp;
import app.community.model.LastViewedTimestamp;

/**
 * Stores the clear point of a community's chat on this device, off the main thread. Messages up
 * to this timestamp are no longer shown. An existing entry is updated, otherwise one is inserted.
 */
class ChatClearTask implements Runnable {
    final ActivityCommunityDetail activity;
    final String timeStamp;
    final CommunityTimestamp communityTimestamp;

    ChatClearTask(ActivityCommunityDetail activity, String timeStamp, CommunityTimestamp communityTimestamp) {
        this.activity = activity;
        this.timeStamp = timeStamp;
        this.communityTimestamp = communityTimestamp;
    }

    @Override
    public void run() {
        String communityId = communityTimestamp.getCommunityId();
        String storedTimeStamp = GlobalApplication.getLastViewedDao().getLastViewedTimestamp(communityId);
        if (storedTimeStamp != null && !storedTimeStamp.equalsIgnoreCase("")) {
            GlobalApplication.getLastViewedDao().updateLastViewedTimestamp(communityId, timeStamp);
            System.out.println("Clear chat timeStamp : Update");
            return;
        }
        LastViewedTimestamp lastViewedTimestampEntity = new LastViewedTimestamp();
        lastViewedTimestampEntity.setCommunityId(communityId);
        lastViewedTimestampEntity.setTimestamp(timeStamp);
        GlobalApplication.getLastViewedDao().insertLastViewedTimestamp(lastViewedTimestampEntity);
        System.out.println("Clear chat timeStamp :Insert");
    }
}
