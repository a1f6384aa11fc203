/*
 * Adds every activity route of the "process" group to the map passed to loadInto, with one put per
 * screen. Each entry maps a mixed-case path to a RouteMeta holding the activity class, the same
 * path lowercased, group "process" and either null or a map from extra name to integer type code.
 * Because the atlas is a Map, a path put twice would replace the earlier entry, so each path
 * appears once here. No call order matters between the puts.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavafen.template.editor.activity.ChickenSoupForTheSoulActivity;
import com.quavafen.template.editor.activity.CopyExtractionAvtivity;
import com.quavafen.template.editor.activity.CoverImageActivity;
import com.quavafen.template.editor.activity.DownloadActivity;
import com.quavafen.template.editor.activity.ImageViewDetailActivity;
import com.quavafen.template.editor.activity.MakeErrorActivity;
import com.quavafen.template.editor.activity.MakeMoneyCaseActivity;
import com.quavafen.template.editor.activity.PictureBookConfigActivity;
import com.quavafen.template.editor.activity.PictureBookForChildrenActivity;
import com.quavafen.template.editor.activity.PictureMaterialActivity;
import com.quavafen.template.editor.activity.ResultLoadingActivity;
import com.quavafen.template.editor.activity.SettingActivity;
import com.quavafen.template.editor.activity.ToolsConfigActivity;
import com.quavafen.template.editor.activity.UserGuideActivity;
import com.quavafen.template.editor.activity.VideoConfigActivity;
import com.quavafen.template.editor.activity.VideoPlayActivity;
import com.quavafen.template.editor.activity.WordingDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$process implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each extras map is built fresh per loadInto call through a HashMap initializer block; here
    // the only extra is title, with code 8.
    atlas.put("/process/ChickenSoupForTheSoulActivity", RouteMeta.build(RouteType.ACTIVITY, ChickenSoupForTheSoulActivity.class, "/process/chickensoupforthesoulactivity", "process", new HashMap<String, Integer>() {{put("title", 8); }}, -1, Integer.MIN_VALUE));
    // Both extras, path and videourl, are strings under code 8.
    atlas.put("/process/CopyExtractionAvtivity", RouteMeta.build(RouteType.ACTIVITY, CopyExtractionAvtivity.class, "/process/copyextractionavtivity", "process", new HashMap<String, Integer>() {{put("path", 8); put("videourl", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/process/CoverImageActivity", RouteMeta.build(RouteType.ACTIVITY, CoverImageActivity.class, "/process/coverimageactivity", "process", new HashMap<String, Integer>() {{put("position", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/process/DownloadActivity", RouteMeta.build(RouteType.ACTIVITY, DownloadActivity.class, "/process/downloadactivity", "process", new HashMap<String, Integer>() {{put("videoSrc", 8); }}, -1, Integer.MIN_VALUE));
    // Six extras, all code 8 except status, which has code 3.
    atlas.put("/process/ImageViewDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ImageViewDetailActivity.class, "/process/imageviewdetailactivity", "process", new HashMap<String, Integer>() {{put("genResult", 8); put("requestId", 8); put("fromSrc", 8); put("category", 8); put("type", 8); put("status", 3); }}, -1, Integer.MIN_VALUE));
    // Code 9 appears only on the bean extras in this group: recordsBean here and in the video and
    // wording screens, and moneyBean on the next line.
    atlas.put("/process/MakeErrorActivity", RouteMeta.build(RouteType.ACTIVITY, MakeErrorActivity.class, "/process/makeerroractivity", "process", new HashMap<String, Integer>() {{put("requestId", 8); put("fromSrc", 8); put("recordsBean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/process/MakeMoneyCaseActivity", RouteMeta.build(RouteType.ACTIVITY, MakeMoneyCaseActivity.class, "/process/makemoneycaseactivity", "process", new HashMap<String, Integer>() {{put("moneyBean", 9); }}, -1, Integer.MIN_VALUE));
    // generateType (code 8) and generateTye (code 3) are distinct keys, so both stay in the map;
    // VideoConfigActivity registers the same five keys with the same codes.
    atlas.put("/process/PictureBookConfigActivity", RouteMeta.build(RouteType.ACTIVITY, PictureBookConfigActivity.class, "/process/picturebookconfigactivity", "process", new HashMap<String, Integer>() {{put("generateType", 8); put("generateTye", 3); put("styleLabel", 8); put("script", 8); put("tittle", 8); }}, -1, Integer.MIN_VALUE));
    // Passing null instead of a map registers no extra types for this screen, as SettingActivity
    // does as well.
    atlas.put("/process/PictureBookForChildrenActivity", RouteMeta.build(RouteType.ACTIVITY, PictureBookForChildrenActivity.class, "/process/picturebookforchildrenactivity", "process", null, -1, Integer.MIN_VALUE));
    atlas.put("/process/PictureMaterialActivity", RouteMeta.build(RouteType.ACTIVITY, PictureMaterialActivity.class, "/process/picturematerialactivity", "process", new HashMap<String, Integer>() {{put("imageurl", 8); put("desc", 8); }}, -1, Integer.MIN_VALUE));
    // The largest map, with sixteen extras: seven carry code 3 (styleItemId, bgMusicItemId,
    // generateTye, wordNumber, dubItemId, ratioItemId, apiType) and the other nine code 8; HashMap
    // order need not follow put order.
    atlas.put("/process/ResultLoadingActivity", RouteMeta.build(RouteType.ACTIVITY, ResultLoadingActivity.class, "/process/resultloadingactivity", "process", new HashMap<String, Integer>() {{put("fictionTheme", 8); put("styleItemId", 3); put("bgMusicItemId", 3); put("imageDesc", 8); put("styleImgUrl", 8); put("imageDict", 8); put("generateTye", 3); put("wordNumber", 3); put("dubItemId", 3); put("fictionStyle", 8); put("ratioItemId", 3); put("text", 8); put("category", 8); put("imageTitle", 8); put("apiType", 3); put("desc", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/process/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/process/settingactivity", "process", null, -1, Integer.MIN_VALUE));
    // isNeedTheme is the only extra in this group with code 0.
    atlas.put("/process/ToolsConfigActivity", RouteMeta.build(RouteType.ACTIVITY, ToolsConfigActivity.class, "/process/toolsconfigactivity", "process", new HashMap<String, Integer>() {{put("wordNumber", 3); put("fictionTheme", 8); put("fictionStyle", 8); put("category", 8); put("title", 8); put("isNeedTheme", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/process/UserGuideActivity", RouteMeta.build(RouteType.ACTIVITY, UserGuideActivity.class, "/process/userguideactivity", "process", new HashMap<String, Integer>() {{put("guideOrder", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/process/VideoConfigActivity", RouteMeta.build(RouteType.ACTIVITY, VideoConfigActivity.class, "/process/videoconfigactivity", "process", new HashMap<String, Integer>() {{put("generateType", 8); put("generateTye", 3); put("styleLabel", 8); put("script", 8); put("tittle", 8); }}, -1, Integer.MIN_VALUE));
    // requestId, fromSrc and recordsBean have the same names and codes as in MakeErrorActivity and
    // WordingDetailActivity, and type is added under code 8.
    atlas.put("/process/VideoPlayActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/process/videoplayactivity", "process", new HashMap<String, Integer>() {{put("requestId", 8); put("fromSrc", 8); put("recordsBean", 9); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/process/WordingDetailActivity", RouteMeta.build(RouteType.ACTIVITY, WordingDetailActivity.class, "/process/wordingdetailactivity", "process", new HashMap<String, Integer>() {{put("genResult", 8); put("requestId", 8); put("fromSrc", 8); put("recordsBean", 9); put("category", 8); }}, -1, Integer.MIN_VALUE));
  }
}
