/*
 * A shared facade over ApiClient that sends task, profile, config and upload requests through
 * RequestExecutor and relays the results to caller callbacks. Most methods first report -200 when
 * the context is null. Task pages are routed through TaskFetchCallback or TaskListCallback, which
 * call filterTasks and filterCompletedTasks off the main thread. Popup tasks are kept in the
 * static pendingTasks list, which fetchFirstTask and loadNextTask rebuild. That list is paired
 * with a show index in PrefsStore, which advanceShowIndex and loadNextTask move forward.
 * Submission checks the supplied attachments and form fields against the layer's data, and
 * special-matte tasks post the package list before submitting.
 */
package app.download2;

import model.AdParams;
import model.AppConfig;
import model.AuthApi;
import model.DataItem;
import model.FormField;
import model2.ItemGroup;
import model2.LayerModel;
import model.Matte;
import model.RecordEntry;
import model.TaskInfo;
import model.TaskItemDetail;
import model.TaskRecord;
import model.UserProfile;

import api.ApiClient;
import callbacks.ResultCallback;
import app.download.DebugLog;
import common.PackageChecker;
import app.download.PrefsStore;
import errors.AppException;
import json.JsonUtils;
import network.RequestExecutor;
import utils.AppUtils;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaskManager {

	/**
	 * Lazily created shared instance, set by initInstance or getInstance inside a lock on the
	 * class.
	 */
	public static TaskManager sharedInstance;
	/**
	 * Popup task queue shared by all callers. It stays null until fetchFirstTask or loadNextTask
	 * fills it, and clearPendingTasks sets it back to null only when it had entries.
	 */
	public static List<LayerModel> pendingTasks;
	/**
	 * Log prefix used by filterTasks and returned by getTag for the callbacks' logging.
	 */
	public static String TAG = "bbppbdp";

	public static TaskManager initInstance(Context context) throws AppException {
		// SdkInitializer.prepare runs on every call, even when the instance already exists, and an
		// AppException from it propagates before any instance is created.
		SdkInitializer.prepare(context, ConfigStore.getInstance().collect(context));
		if (sharedInstance == null) {
			synchronized (TaskManager.class) {
				if (sharedInstance == null) {
					sharedInstance = new TaskManager();
				}
			}
		}
		return sharedInstance;
	}

	/**
	 * Unlike initInstance, this creates the instance without running SdkInitializer.
	 */
	public static TaskManager getInstance() {
		if (sharedInstance == null) {
			synchronized (TaskManager.class) {
				if (sharedInstance == null) {
					sharedInstance = new TaskManager();
				}
			}
		}
		return sharedInstance;
	}

	// Records the ids of valid tasks whose app check passes; drops those that are hp and active.
	public static boolean filterByInstalled(List<Integer> validTaskIds, Context context, AuthApi task) throws Exception {
		// The record id is added to validTaskIds before the keep/drop decision, so filterDuplicate
		// later drops other entries that share that id. With cpl true, a task is recorded only
		// when its taskType is non-null and not 1; with cpl null or false it is recorded whatever
		// its type. Example: a valid, finished task with cpl true and taskType 1 returns true and
		// is not recorded.
		if (task.isValid() && AppUtils.isTaskFinished(context, task.getId())) {
			if (task.getCpl() != null && task.getCpl()) {
				if (task.getTaskType() != null && task.getTaskType().intValue() != 1) {
					validTaskIds.add(Integer.valueOf(task.getRecordId()));
					if (task.isHp() && task.isActive()) {
						return false;
					}
				}
			} else {
				validTaskIds.add(Integer.valueOf(task.getRecordId()));
				if (task.isHp() && task.isActive()) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Drops a task only when all four hold: it is valid, its record id is in validTaskIds, it is
	 * hp and it is active. If any one is false the task is kept.
	 */
	public static boolean filterDuplicate(List<Integer> validTaskIds, AuthApi task) throws Exception {
		return !task.isValid() || !validTaskIds.contains(task.getRecordId()) || !task.isHp() || !task.isActive();
	}

	public void fetchConfig(Context context, ResultCallback<AppConfig> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		// Relays the config response unchanged in both directions.
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getConfig(), new ResultCallback<AppConfig>() {
			@Override
			public void onSuccess(int code, AppConfig config) throws Exception {
				callback.onSuccess(code, config);
			}
			@Override
			public void onError(int code, String message) throws Exception {
				callback.onError(code, message);
			}
		});
	}

	/**
	 * Derives how many attachments and fields the layer expects, requires the supplied lists to
	 * match exactly, then either submits through submitTaskInfo or reports -1.
	 */
	public void validateAndSubmit(Context context, LayerModel layer, List<File> attachments, List<FormField> fields, String packageName, ResultCallback<String> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		boolean validationPassed = true;
		int expectedAttachmentCount = 0;
		int expectedFieldCount = 0;
		if (layer != null) {
			Map<Integer, List<DataItem>> dataMap = layer.getDataMap();
			if (dataMap != null) {
				// Keys are read as 1 through size. With keys {1,2,5} the loop reads 1, 2 and 3, so
				// the list under key 5 is never counted.
				for (int i = 0; i < dataMap.size(); i++) {
					List<DataItem> items = dataMap.get(i + 1);
					if (items != null && items.size() > 0) {
						for (int j = 0; j < items.size(); j++) {
							DataItem item = items.get(j);
							// An item counts toward the expected attachments only when it is
							// filled and its trimmed text is non-empty.
							if (item.isFilled() && !TextUtils.isEmpty(item.getText().trim())) {
								expectedAttachmentCount++;
							}
						}
					}
				}
			}
			List<String> shapeNames = layer.getShapeNameList();
			if (shapeNames != null) {
				for (int i = 0; i < shapeNames.size(); i++) {
					if (!TextUtils.isEmpty(shapeNames.get(i))) expectedFieldCount++;
				}
			}
		} else {
			// A null layer fails validation, but both counts stay 0, so the list checks below are
			// skipped.
			validationPassed = false;
		}
		// The attachment list must have exactly the expected size and no null entry. When the
		// count is 0 the list is not checked and may be null.
		if (expectedAttachmentCount > 0) {
			if (attachments == null) validationPassed = false;
			else if (attachments.size() != expectedAttachmentCount) validationPassed = false;
			else {
				for (int i = 0; i < attachments.size(); i++) {
					File file = attachments.get(i);
					if (file == null) {
						validationPassed = false;
						break;
					}
				}
			}
		}
		// Each field needs a non-empty key and value, and the list size must equal the count of
		// non-empty shape names.
		if (expectedFieldCount > 0) {
			if (fields == null) validationPassed = false;
			else if (fields.size() != expectedFieldCount) validationPassed = false;
			else {
				for (int i = 0; i < fields.size(); i++) {
					FormField field = fields.get(i);
					if (field == null || TextUtils.isEmpty(field.getKey()) || TextUtils.isEmpty(field.getValue())) {
						validationPassed = false;
						break;
					}
				}
			}
		}
		if (validationPassed) {
			// No custom field is sent on this path.
			submitTaskInfo(context, layer, attachments, fields, packageName, null, callback);
		} else {
			try {
				callback.onError(-1, "信息提交不完整");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void fetchTaskById(Context context, Integer taskId, int version, ResultCallback<LayerModel> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		// The returned record is turned into a LayerModel by buildTaskDetail before delivery.
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getTaskById(context, taskId, version), new ResultCallback<TaskRecord>() {
			@Override
			public void onSuccess(int code, TaskRecord item) throws Exception {
				LayerModel layer = convertTaskDetail(TaskManager.this, context, item);
				callback.onSuccess(code, layer);
			}
			@Override
			public void onError(int code, String message) throws Exception {
				callback.onError(code, message);
			}
		});
	}

	public final boolean isSpecialTask(Context context, Integer matteCode) {
		// True only for a non-null code equal to Matte.SPECIAL_TASK_MATTE_ID.
		return matteCode != null && matteCode.equals(Matte.SPECIAL_TASK_MATTE_ID);
	}

	public final void postPackages(Context context, ResultCallback<String> callback) {
		// Sends the channel id, version name and device type. There is no null-context check here;
		// both callers that reach it through submitTaskInfo check the context first.
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).postPackages(context, AppUtils.getChannelId(context), AppUtils.getVersionName(context), AppUtils.getDeviceType(context)), new ResultCallback<String>() {
			@Override
			public void onSuccess(int code, String result) throws Exception {
				callback.onSuccess(code, result);
			}
			@Override
			public void onError(int code, String message) throws Exception {
				// Errors are logged under the class tag before they are passed on.
				DebugLog.errorWithPrefix(getTag(), "postPackages error " + message);
				callback.onError(code, message);
			}
		});
	}

	public void clearPendingTasks() {
		// An empty but non-null list is left as it is. A list with entries is cleared before being
		// dropped, so anyone still holding it from getPendingTasks also sees it empty.
		if (pendingTasks != null && pendingTasks.size() > 0) {
			pendingTasks.clear();
			pendingTasks = null;
		}
	}

	public final void submitTaskInfo(Context context, LayerModel layer, List<File> attachments, List<FormField> fields, String packageName, String customField, ResultCallback<String> callback) {
		// The layer and its matte must be non-null, because the matte id is read before anything
		// else.
		Integer matteCode = layer.getMatte().getId();
		if (isSpecialTask(context, matteCode)) {
			// For the special matte the submission runs only after the package post succeeds. A
			// failed post reports its error and nothing is submitted.
			postPackages(context, new ResultCallback<String>() {
				@Override
				public void onSuccess(int code, String data) throws Exception {
					RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).submitTaskInfo(context, layer.getEndFrame(), attachments, fields, packageName, customField), callback);
				}

				@Override
				public void onError(int code, String message) throws Exception {
					callback.onError(code, message);
				}
			});
		} else {
			RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).submitTaskInfo(context, layer.getEndFrame(), attachments, fields, packageName, customField), callback);
		}
	}

	/**
	 * Text-only submission: null attachments and fields go straight to submitTaskInfo, so the
	 * count checks in validateAndSubmit do not apply.
	 */
	public void submitTaskText(Context context, LayerModel layer, String packageName, String customField, ResultCallback<String> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		submitTaskInfo(context, layer, null, null, packageName, customField, callback);
	}

	public void submitApplication(Context context, String taskIds, Integer surfaceId, int applyVersion, List<Integer> skippedIds, Integer remark, ResultCallback<Object> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		// The caller's callback is handed straight to the executor with no conversion.
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).submitApplication(context, taskIds, surfaceId, applyVersion, skippedIds, remark), callback);
	}

	/**
	 * Copies the record's display fields into a new TaskInfo; a null record yields an empty
	 * TaskInfo, not null. Payload, text style and frame are applied as null rather than taken from
	 * the record.
	 */
	public final TaskInfo buildTaskRecord(Context context, TaskRecord item) {
		TaskInfo layer = new TaskInfo();
		if (item != null) {
			item.getPayload();
			layer.applyPayload(null);
			item.getTextStyle();
			layer.applyTextStyle(null);
			item.getFrame();
			layer.applyFrame(null);
			layer.setLabel(item.getLabel());
			layer.setRefId(item.getRefId());
			layer.setStretch(item.getStretch());
			layer.setMediaPath(item.getMediaPath());
			layer.setEndFrame(item.getEndFrame());
			layer.setBlendMode(item.getBlendMode());
			layer.setDisplayTitle(item.getDisplayTitle());
			layer.setMatte(item.getMatte());
			layer.setLayerName(item.getLayerName());
			layer.setGroupName(item.getGroupName());
			layer.setParentName(item.getParentName());
			layer.setRecordId(item.getRecordId());
			layer.setExtras(item.getExtras());
			layer.setFrameRate(item.getFrameRate());
			layer.setSizeInfo(item.getSizeInfo());
			item.getTextStyle();
		}
		return layer;
	}

	/**
	 * Makes the same copy as buildTaskRecord into a LayerModel, adding stretch mode, the completed
	 * flag and masks. A null record yields an empty LayerModel.
	 */
	public final LayerModel buildTaskDetail(Context context, TaskRecord item) {
		LayerModel layer = new LayerModel();
		if (item != null) {
			item.getPayload();
			layer.applyPayload(null);
			item.getTextStyle();
			layer.applyTextStyle(null);
			item.getFrame();
			layer.applyFrame(null);
			layer.setLabel(item.getLabel());
			layer.setRefId(item.getRefId());
			layer.setStretch(item.getStretch());
			layer.setMediaPath(item.getMediaPath());
			layer.setEndFrame(item.getEndFrame());
			layer.setBlendMode(item.getBlendMode());
			layer.setDisplayTitle(item.getDisplayTitle());
			layer.setMatte(item.getMatte());
			layer.setLayerName(item.getLayerName());
			layer.setGroupName(item.getGroupName());
			layer.setParentName(item.getParentName());
			layer.setRecordId(item.getRecordId());
			layer.setExtras(item.getExtras());
			layer.setFrameRate(item.getFrameRate());
			layer.setStretchMode(item.getStretchMode());
			layer.setSizeInfo(item.getSizeInfo());
			layer.setCompleted(item.getCpl());
			// When cpl is true, the copied media path is overwritten with the literal "cpl", so
			// readers of the layer see that marker instead of the record's path.
			if (item.getCpl() != null && item.getCpl()) {
				layer.setMediaPath("cpl");
			}
			// Masks are set only for a non-empty list; otherwise the LayerModel keeps its own
			// default.
			if (item.getMasks() != null && item.getMasks().size() > 0) {
				layer.setMasks(item.getMasks());
			}
			item.getPayload();
		}
		return layer;
	}

	public void fetchApplyResult(Context context, LayerModel layer, ResultCallback<Matte> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		// The layer must be non-null. A missing matte reports -1 without sending any request;
		// otherwise the end frame and the matte code are sent.
		if (layer.getMatte() == null) {
			try {
				callback.onError(-1, "找不到申请记录");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getApplyResult(context, layer.getEndFrame(), layer.getMatte().getCode()), callback);
		}
	}

	/**
	 * Removes the task at the stored index, then stores index+1 if that still lies inside the
	 * shrunk list, else 0. Example: with [A,B,C] and index 0, A is removed, leaving [B,C], and the
	 * stored index becomes 1, which now points at C.
	 */
	public void advanceShowIndex(Context context) {
		// This index key is shared with fetchFirstTask and loadNextTask.
		int currentIndex = PrefsStore.getInstance(context).getInt("MOKU_PUPUP_TASK_SHOW_INDEX_KEY", 0);
		if (pendingTasks != null && pendingTasks.size() > currentIndex) {
			pendingTasks.remove(currentIndex);
		}
		currentIndex = currentIndex + 1;
		if (pendingTasks != null && currentIndex < pendingTasks.size()) {
			PrefsStore.getInstance(context).putInt("MOKU_PUPUP_TASK_SHOW_INDEX_KEY", currentIndex);
		} else {
			PrefsStore.getInstance(context).putInt("MOKU_PUPUP_TASK_SHOW_INDEX_KEY", 0);
		}
	}

	/**
	 * Rebuilds pendingTasks from the server's pending list and returns its first entry, resetting
	 * the stored show index to 0. It reports 6001 when the server list is null or empty or when
	 * nothing survives the rebuild.
	 */
	public void fetchFirstTask(Context context, ResultCallback<LayerModel> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getPendingTaskList(context), new ResultCallback<List<TaskRecord>>() {
			@Override
			public void onSuccess(int code, List<TaskRecord> records) throws Exception {
				if (records != null && records.size() > 0) {
					if (pendingTasks == null) pendingTasks = new ArrayList<>(100);
					else pendingTasks.clear();
					for (TaskRecord item : records) {
						// Finished records are skipped. A record with a matte is inserted at the
						// front, a done record is kept unless hidden, and any other record is
						// appended. Example: records M1, D1, M2 build [M1], then [M1,D1], then
						// [M2,M1,D1], so the last matte record ends up first.
						if (AppUtils.isTaskFinished(context, item.getId())) continue;
						if (item.getMatte() != null) {
							LayerModel detail = convertTaskDetail(TaskManager.this, context, item);
							if (pendingTasks.size() > 0) pendingTasks.add(0, detail);
							else pendingTasks.add(detail);
						} else if (item.isDone()) {
							if (!AppUtils.isTaskHidden(context, item.getId())) {
								LayerModel detail = convertTaskDetail(TaskManager.this, context, item);
								pendingTasks.add(detail);
							}
						} else {
							if (!AppUtils.isTaskFinished(context, item.getId())) {
								LayerModel detail = convertTaskDetail(TaskManager.this, context, item);
								pendingTasks.add(detail);
							}
						}
					}
					if (pendingTasks != null && pendingTasks.size() > 0) {
						PrefsStore.getInstance(context).putInt("MOKU_PUPUP_TASK_SHOW_INDEX_KEY", 0);
						callback.onSuccess(code, pendingTasks.get(0));
					} else callback.onError(6001, "数据为空");
				} else {
					callback.onError(6001, "数据为空");
				}
			}
			@Override
			public void onError(int code, String message) throws Exception {
				callback.onError(code, message);
			}
		});
	}

	/**
	 * Refetches and rebuilds pendingTasks the same way as fetchFirstTask, then returns the entry
	 * at stored index+1, wrapping to 0 when that falls past the end. The success code is 1 when
	 * the list has exactly one entry and 0 otherwise.
	 */
	public void loadNextTask(Context context, ResultCallback<LayerModel> callback) throws Exception {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		// The index is read before the request starts. Example: stored 1 with 3 tasks returns
		// index 2 and stores 2; the next call finds 3 ≥ 3, returns index 0 and stores 0.
		int currentIndex = PrefsStore.getInstance(context).getInt("MOKU_PUPUP_TASK_SHOW_INDEX_KEY", 0);
		int nextIndex = currentIndex + 1;
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getPendingTaskList(context), new ResultCallback<List<TaskRecord>>() {
			@Override
			public void onSuccess(int code, List<TaskRecord> records) throws Exception {
				// A null list reports 6001 without touching pendingTasks. An empty non-null list,
				// unlike in fetchFirstTask, still clears pendingTasks before reporting 6001.
				if (records == null) {
					callback.onError(6001, "数据为空");
					return;
				}
				if (pendingTasks == null) pendingTasks = new ArrayList<>(100);
				else pendingTasks.clear();
				for (TaskRecord item : records) {
					if (AppUtils.isTaskFinished(context, item.getId())) continue;
					if (item.getMatte() != null) {
						LayerModel detail = convertTaskDetail(TaskManager.this, context, item);
						if (pendingTasks.size() > 0) pendingTasks.add(0, detail);
						else pendingTasks.add(detail);
					} else if (item.isDone()) {
						if (!AppUtils.isTaskHidden(context, item.getId())) {
							LayerModel detail = convertTaskDetail(TaskManager.this, context, item);
							pendingTasks.add(detail);
						}
					} else {
						if (!AppUtils.isTaskFinished(context, item.getId())) {
							LayerModel detail = convertTaskDetail(TaskManager.this, context, item);
							pendingTasks.add(detail);
						}
					}
				}
				if (pendingTasks != null && pendingTasks.size() > 0) {
					if (nextIndex < pendingTasks.size()) {
						if (pendingTasks.size() == 1) {
							PrefsStore.getInstance(context).putInt("MOKU_PUPUP_TASK_SHOW_INDEX_KEY", nextIndex);
							callback.onSuccess(1, pendingTasks.get(nextIndex));
						} else {
							PrefsStore.getInstance(context).putInt("MOKU_PUPUP_TASK_SHOW_INDEX_KEY", nextIndex);
							callback.onSuccess(0, pendingTasks.get(nextIndex));
						}
					} else {
						if (pendingTasks.size() == 1) {
							PrefsStore.getInstance(context).putInt("MOKU_PUPUP_TASK_SHOW_INDEX_KEY", 0);
							callback.onSuccess(1, pendingTasks.get(0));
						} else {
							PrefsStore.getInstance(context).putInt("MOKU_PUPUP_TASK_SHOW_INDEX_KEY", 0);
							callback.onSuccess(0, pendingTasks.get(0));
						}
					}
				} else callback.onError(6001, "数据为空");
			}
			@Override
			public void onError(int code, String message) throws Exception {
				// Any request error is reported as 6001 with the fixed message; the server's code
				// and message are not passed on.
				callback.onError(6001, "数据为空");
			}
		});
	}

	public void fetchTaskRecords(Context context, List<Integer> taskIds, ResultCallback<List<RecordEntry>> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getTaskRecords(context, taskIds), new ResultCallback<List<RecordEntry>>() {
			@Override
			public void onSuccess(int code, List<RecordEntry> result) throws Exception {
				// The result size is logged under the class tag, and the list is relayed
				// unchanged.
				DebugLog.errorWithPrefix(getTag(), "TaskRecordList size before filter is " + result.size());
				callback.onSuccess(code, result);
			}
			@Override
			public void onError(int code, String message) throws Exception {
				callback.onError(code, message);
			}
		});
	}

	public void fetchProfile(Context context, ResultCallback<UserProfile> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getProfile(), new ResultCallback<UserProfile>() {
			@Override
			public void onSuccess(int code, UserProfile result) throws Exception {
				callback.onSuccess(code, result);
			}
			@Override
			public void onError(int code, String message) throws Exception {
				callback.onError(code, message);
			}
		});
	}

	public void fetchTaskItem(Context context, Integer taskId, ResultCallback<TaskItemDetail> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getTaskItem(context, taskId), new ResultCallback<TaskItemDetail>() {
			@Override
			public void onSuccess(int code, TaskItemDetail result) throws Exception {
				// The response is logged as JSON before being relayed unchanged.
				DebugLog.errorWithPrefix(getTag(), JsonUtils.toJson(result));
				callback.onSuccess(code, result);
			}
			@Override
			public void onError(int code, String message) throws Exception {
				callback.onError(code, message);
			}
		});
	}

	public void fetchPackageNames(Context context, String category, ResultCallback<List<String>> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getPackageNames(category), new ResultCallback<List<String>>() {
			@Override
			public void onSuccess(int code, List<String> names) throws Exception {
				callback.onSuccess(code, names);
			}
			@Override
			public void onError(int code, String message) throws Exception {
				callback.onError(code, message);
			}
		});
	}

	public void fetchTaskList(Context context, ResultCallback<List<AuthApi>> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		// The callback goes straight to the executor, so this list arrives without the filtering
		// that fetchTaskPage applies.
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getTaskList(context), callback);
	}

	public void fetchArbitramentRecords(Context context, ResultCallback<List<RecordEntry>> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getArbitrationRecords(context), new ResultCallback<List<RecordEntry>>() {
			@Override
			public void onSuccess(int code, List<RecordEntry> records) throws Exception {
				DebugLog.errorWithPrefix(getTag(), "arbitrament record list size before filter is " + records.size());
				callback.onSuccess(code, records);
			}
			@Override
			public void onError(int code, String message) throws Exception {
				callback.onError(code, message);
			}
		});
	}

	public void fetchTaskPage(Context context, int pageSize, int offset, int limit, ResultCallback<AdParams> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		int versionCode = AppUtils.getVersionCode(context);
		// The app version code is added to the page request. The response goes through
		// TaskFetchCallback, so the caller receives the list after filterTasks and
		// filterCompletedTasks have run on a background thread.
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getTaskPage(context, versionCode, pageSize, offset, limit), new TaskFetchCallback(this, context, callback));
	}

	public void fetchFilteredTaskList(Context context, ResultCallback<Matte> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getFilteredTasks(context), callback);
	}

	public void fetchFilteredTaskList2(Context context, int pageSize, int offset, int limit, int skippedIds, List<Integer> appliedTaskIds, Integer category, ResultCallback<AdParams> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		int versionCode = AppUtils.getVersionCode(context);
		// Uses the same filtering path as fetchTaskPage, but through TaskListCallback, and adds
		// skipped ids, applied task ids and category to the request.
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getFilteredTaskPage(context, versionCode, pageSize, offset, limit, skippedIds, appliedTaskIds, category), new TaskListCallback(this, context, callback));
	}

	public void fetchCompletedTasks(Context context, ResultCallback<List<ItemGroup>> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getCompletedTasks(context), callback);
	}

	public void fetchServerTime(Context context, ResultCallback<Long> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getServerTime(), new ResultCallback<Long>() {
			@Override
			public void onError(int code, String message) throws Exception {
				callback.onError(code, message);
			}

			@Override
			public void onSuccess(int code, Long result) throws Exception {
				callback.onSuccess(code, result);
			}
		});
	}

	public void fetchTaskPageCount(Context context, Integer totalCount, Integer pageSize, ResultCallback<Matte> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getTaskPageCount(context, totalCount, pageSize), callback);
	}

	public void fetchTaskPageCount2(Context context, Integer totalCount, Integer pageSize, ResultCallback<Object> callback) {
		// Unlike fetchTaskPageCount, this has no null-context check before building the request.
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).countTaskPages(context, totalCount, pageSize), callback);
	}

	public void fetchApplyResultByIds(Context context, Integer recordId, Integer applyCode, ResultCallback<Matte> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		// Sends the same request as fetchApplyResult, with both ids supplied directly instead of
		// read from a layer.
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getApplyResult(context, recordId, applyCode), callback);
	}

	public void fetchTaskStatus(Context context, Integer taskId, ResultCallback<Object> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getTaskStatus(context, taskId), callback);
	}

	public void fetchTaskDetails(Context context, Integer taskIds, ResultCallback<Matte> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getTaskDetails(context, taskIds), callback);
	}

	public void fetchTaskInfo(Context context, Integer taskId, ResultCallback<TaskInfo> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getTaskInfo(context, taskId), new ResultCallback<TaskRecord>() {
			@Override
			public void onSuccess(int code, TaskRecord item) throws Exception {
				// The record is turned into a TaskInfo by buildTaskRecord before delivery.
				TaskInfo info = convertTaskInfo(TaskManager.this, context, item);
				callback.onSuccess(code, info);
			}

			@Override
			public void onError(int code, String message) throws Exception {
				callback.onError(code, message);
			}
		});
	}

	public void fetchTaskStatusByVersion(Context context, String payload, Integer version, ResultCallback<Object> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getTaskByName(context, payload, version), new ResultCallback<Object>() {
			@Override
			public void onError(int code, String message) throws Exception {
				callback.onError(code, message);
			}

			@Override
			public void onSuccess(int code, Object result) throws Exception {
				callback.onSuccess(code, result);
			}
		});
	}

	public void fetchTaskByStatus(Context context, String status, Integer version, ResultCallback<Object> callback) {
		if (context == null) {
			try {
				callback.onError(-200, "context is null");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).getTaskByStatus(context, status, version), callback);
	}

	public void uploadTaskData(Context context, Integer taskId, List<File> files, List<FormField> fields, String remark, ResultCallback<String> callback) {
		// No null-context check; the callback goes straight to the executor.
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).uploadTaskData(context, taskId, files, fields, remark), callback);
	}

	public void uploadFiles(Context context, int type, List<File> files, String extra, ResultCallback<String> callback) {
		// No null-context check; the callback goes straight to the executor.
		RequestExecutor.getInstance().execute(context, ApiClient.getInstance(context).uploadFiles(context, type, files, extra), callback);
	}

	public List<AuthApi> filterTasks(Context context, List<AuthApi> tasks) {
		List<Integer> validTaskIds = new ArrayList<>();
		List<AuthApi> unfinished = null;
		if (tasks != null) {
			// Two passes. The first runs filterByInstalled on every task and fills validTaskIds,
			// and toList makes that pass finish before the second pass runs filterDuplicate
			// against the full id set. Example: A (id 5, finished, hp, active) is recorded and
			// dropped; B (id 5, valid, not finished, hp, active) survives the first pass but is
			// dropped in the second. blockingGet runs both passes on the calling thread. A null
			// input returns null.
			unfinished = Observable.fromIterable(tasks).filter(task -> filterByInstalled(validTaskIds, context, task))
					.toList().toObservable().flatMap(Observable::fromIterable)
					.filter(task -> filterDuplicate(validTaskIds, task)).toList().blockingGet();
			DebugLog.errorWithPrefix(TAG, "taskdata size after filter hp or cpa task is " + unfinished.size());
		}
		return unfinished;
	}

	public List<AuthApi> filterCompletedTasks(Context context, List<AuthApi> tasks) {
		// Runs synchronously on the calling thread through blockingGet and keeps the input order.
		return Observable.fromIterable(tasks).filter(new Predicate<AuthApi>() {
			@Override
			public boolean test(AuthApi task) throws Exception {
				// A task that is done, hp and active is dropped only when PackageChecker reports
				// its id installed. If that check throws, the task is kept.
				if (task.isDone() && task.isHp() && task.isActive()) {
					try {
						return !PackageChecker.isInstalled(context, task.getId());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return true;
			}
		}).toList().blockingGet();
	}

	/**
	 * Shallow copy: a new list holding the same task objects. Null or empty input is returned as
	 * the same reference.
	 */
	public List<AuthApi> copyTaskList(List<AuthApi> source) {
		if (source != null && source.size() > 0) {
			List<AuthApi> result = new ArrayList<>();
			for (AuthApi item : source) {
				result.add(item);
			}
			return result;
		}
		return source;
	}

	/**
	 * Replaces the shared queue with the given list reference, which advanceShowIndex and
	 * clearPendingTasks then modify in place.
	 */
	public static List<LayerModel> setPendingTasks(List<LayerModel> tasks) {
		pendingTasks = tasks;
		return tasks;
	}

	public static List<LayerModel> getPendingTasks() {
		return pendingTasks;
	}

	/**
	 * Static bridge so the anonymous callbacks can call buildTaskRecord on a given manager.
	 */
	public static TaskInfo convertTaskInfo(TaskManager taskManager, Context context, TaskRecord item) {
		return taskManager.buildTaskRecord(context, item);
	}

	/**
	 * Static bridge so the anonymous callbacks can call buildTaskDetail on a given manager.
	 */
	public static LayerModel convertTaskDetail(TaskManager taskManager, Context context, TaskRecord item) {
		return taskManager.buildTaskDetail(context, item);
	}

	public static String getTag() {
		return TAG;
	}

}
