/*
 * Checks a GuidePackage's required fields in a fixed order and reports only the first problem it
 * finds, as a short toast.
 */
package cz.lansavo.tuddytuddy.util.validator;

import android.content.Context;
import android.widget.Toast;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.model.entity.GuidePackage;

public class EntityValidationUtils {

	/**
	 * Returns true only when every check passes. Otherwise the first failing check shows its toast
	 * and the later checks are skipped. For example, a title of "  " trims to empty, so only the
	 * empty-title toast appears and false is returned, even if the description is also missing.
	 */
	public static boolean 	validateGuidePackage(GuidePackage guidePackage,  Context context){
		boolean isValid = false;

		if (guidePackage.getTitle() == null || guidePackage.getTitle().trim().equals("")){
			Toast.makeText(context, R.string.trip_error_empty_title, Toast.LENGTH_SHORT).show();
		} else
			if (guidePackage.getDescriptionLong() == null || guidePackage.getDescriptionLong().trim().equals("")){
				Toast.makeText(context, R.string.trip_error_empty_description, Toast.LENGTH_SHORT).show();
			}else
				if (guidePackage.getTimeInHour() == 0){
			Toast.makeText(context, R.string.trip_error_empty_duration, Toast.LENGTH_SHORT).show();
		}else
			if (guidePackage.getGroupSizeMin() == 0){
			Toast.makeText(context, R.string.trip_error_group_size_min, Toast.LENGTH_SHORT).show();
		}else
			if (guidePackage.getGroupSizeMax() == 0){
			Toast.makeText(context, R.string.trip_error_group_size_max, Toast.LENGTH_SHORT).show();
		}else
			if (guidePackage.getCancelTime() == 0){
			Toast.makeText(context, R.string.trip_error_empty_cancel_time, Toast.LENGTH_SHORT).show();
		}else
			if (guidePackage.getValidFrom() == null
					|| guidePackage.getValidTo() == null
					|| guidePackage.getValidFrom().equals("")
					|| guidePackage.getValidTo().equals("")
					){
				Toast.makeText(context, R.string.trip_error_date_valid_range, Toast.LENGTH_SHORT).show();
		}else
			if (guidePackage.getLanguages().isEmpty()){
			Toast.makeText(context, R.string.trip_error_empty_languages, Toast.LENGTH_SHORT).show();
		}else
			if (guidePackage.getInterests().isEmpty()){
			Toast.makeText(context, R.string.trip_error_empty_interests, Toast.LENGTH_SHORT).show();
		}else
			if (guidePackage.getPartsOfDay() == 0){
			Toast.makeText(context, R.string.trip_error_empty_parts_of_day, Toast.LENGTH_SHORT).show();
		}else
			isValid = true;

	return isValid;
	}

	}
