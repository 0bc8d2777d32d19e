/*
 * Adds seven activity routes of group module_correct. It builds the parameter maps first, copying
 * one into the next, so related routes share key names and types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelrefen.module.correct.ui.activity.CameraxActivity;
import com.pelrefen.module.correct.ui.activity.ClipImageActivity;
import com.pelrefen.module.correct.ui.activity.ContextInputActivity;
import com.pelrefen.module.correct.ui.activity.CorrectOCRActivity;
import com.pelrefen.module.correct.ui.activity.CorrectResultActivity;
import com.pelrefen.module.correct.ui.activity.CropImageActivity;
import com.pelrefen.module.correct.ui.activity.ExerciseInputActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group module_correct, as arouter-compiler writes them for the @Route classes; the
 * parameter maps name the @Autowired extras (3 = int, 8 = String, 9 = Serializable).
 */
public class ARouter$$Group$$module_correct implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // camerax holds type as an int and questionId as a String; CameraxActivity receives exactly
    // these two extras.
    Map<String, Integer> camerax = new HashMap<>();
    camerax.put("type", 3);
    camerax.put("questionId", 8);
    // Copying instead of sharing keeps camerax at two keys while crop gains imageUrl, so crop is
    // {type=3, questionId=8, imageUrl=9}.
    Map<String, Integer> crop = new HashMap<>(camerax);
    crop.put("imageUrl", 9);
    // ocr builds on crop, so CorrectOCRActivity expects four extras: type, questionId, imageUrl
    // and ocrData, with the last two as Serializable.
    Map<String, Integer> ocr = new HashMap<>(crop);
    ocr.put("ocrData", 9);
    Map<String, Integer> exercise = new HashMap<>();
    exercise.put("id", 8);
    exercise.put("title", 8);
    exercise.put("content", 8);
    // result starts from the id, title and content of exercise and adds four more keys, giving
    // CorrectResultActivity seven extras, two of them ints.
    Map<String, Integer> result = new HashMap<>(exercise);
    result.put("contentDetail", 8);
    result.put("questionId", 8);
    result.put("type", 3);
    result.put("source", 3);
    atlas.put("/module_correct/CameraxActivity", RouteMeta.build(RouteType.ACTIVITY, CameraxActivity.class, "/module_correct/cameraxactivity", "module_correct", camerax, -1, -2147483648));
    // ClipImageActivity and ContextInputActivity pass null, so they declare no extras to inject.
    atlas.put("/module_correct/ClipImageActivity", RouteMeta.build(RouteType.ACTIVITY, ClipImageActivity.class, "/module_correct/clipimageactivity", "module_correct", null, -1, -2147483648));
    atlas.put("/module_correct/ContextInputActivity", RouteMeta.build(RouteType.ACTIVITY, ContextInputActivity.class, "/module_correct/contextinputactivity", "module_correct", null, -1, -2147483648));
    atlas.put("/module_correct/CorrectOCRActivity", RouteMeta.build(RouteType.ACTIVITY, CorrectOCRActivity.class, "/module_correct/correctocractivity", "module_correct", ocr, -1, -2147483648));
    atlas.put("/module_correct/CorrectResultActivity", RouteMeta.build(RouteType.ACTIVITY, CorrectResultActivity.class, "/module_correct/correctresultactivity", "module_correct", result, -1, -2147483648));
    atlas.put("/module_correct/CropImageActivity", RouteMeta.build(RouteType.ACTIVITY, CropImageActivity.class, "/module_correct/cropimageactivity", "module_correct", crop, -1, -2147483648));
    // Keys are matched exactly as written, so navigation must use
    // /module_correct/exerciseInputActivity with a lower-case e.
    atlas.put("/module_correct/exerciseInputActivity", RouteMeta.build(RouteType.ACTIVITY, ExerciseInputActivity.class, "/module_correct/exerciseinputactivity", "module_correct", exercise, -1, -2147483648));
  }
}
