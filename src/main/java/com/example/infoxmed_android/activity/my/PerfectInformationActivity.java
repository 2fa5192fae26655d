/*
 * Profile completion screen. The user picks one of eight identities and then fills in the profile
 * rows for that identity. Tapping the grid rebuilds the informationBeans rows through
 * initSetInformationData. Tapping a row either opens a picker screen, whose result comes back in
 * onActivityResult under request codes 5 to 9, or shows the education option picker, which saves
 * at once through the presenter and updates the row in success. Saving posts each row, and then
 * identityType, to user/changeProfile. The identityType response stores the value locally and
 * closes the screen.
 */
package com.example.infoxmed_android.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.DentityAdapter;
import com.example.infoxmed_android.adapter.InformationAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.EducationBean;
import com.example.infoxmed_android.bean.InformationBean;
import com.example.infoxmed_android.bean.MyFunctionBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.OptionPickerUtils;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PerfectInformationActivity extends BaseActivity implements View.OnClickListener, MyView,
		DentityAdapter.onListener {
	/**
	 * Request body shared by setUploadInformation and the education picker. Each call clears it
	 * before refilling it.
	 */
	private HashMap<String, Object> map = new HashMap();
	private MyPresenterImpl presenter = new MyPresenterImpl(this);
	/**
	 * Stored as identity index plus one, so it runs from 1 to 8; 0 means no identity is chosen
	 * yet. The row builders and onActivityResult use identityType - 1 as the row-layout index.
	 */
	int identityType = 1;
	private DentityAdapter dentityAdapter;
	/**
	 * One entry per identity tile, in the order of the three parallel arrays below. The selected
	 * tile has route 1 and every other tile has route 0.
	 */
	private List<MyFunctionBean> list = new ArrayList<>();
	private TextView tvSave;
	private InformationAdapter informationAdapter;
	private RecyclerView mRecycleIdentity, mRecycleInformation;
	/**
	 * Rows shown in the information list. Row 0 is always the real name, and the other row
	 * positions depend on the identity, so later code updates rows by fixed index.
	 */
	private List<InformationBean> informationBeans = new ArrayList<>();
	private String title;
	private String nickName;
	/**
	 * Values picked during this session. While they are null or empty, initSetInformationData
	 * falls back to the stored values.
	 */
	private String hospital = null;
	private String department = null;
	/**
	 * Stays 0 until a department is picked; setUploadInformation skips the department upload while
	 * it is 0.
	 */
	private int departmentId = 0;
	private String skilledField;
	private TextView mFinish;
	// 定义选择器
	private List<String> educationLevels;
	private String educationLevelsContent;

	private LinearLayout mLine;

	@Override
	public int intiLayout() {
		return R.layout.activity_perfect_information;
	}

	@Override
	public void initView() {
		tvSave = findViewById(R.id.tv_save);
		mLine = findViewById(R.id.line);
		mFinish = findViewById(R.id.finish);
		mRecycleIdentity = findViewById(R.id.recycle_identity);
		mRecycleInformation = findViewById(R.id.recycle_information);
		educationLevels = Arrays.asList(getResources().getStringArray(R.array.education_levels));

		mRecycleInformation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		mRecycleInformation.addItemDecoration(
				new ItemDecorationPowerful(LinearLayout.VERTICAL, getColor(R.color.color_F1F1F1), DensityUtil.dip2px(this, 1)));
		tvSave.setOnClickListener(this);
		mFinish.setOnClickListener(this);
	}

	@Override
	public void initData() {
		// The stored identityType string is parsed as an int, so it must hold a number; 0 leaves
		// the identity unselected and the save bar as the layout sets it.
		title = SpzUtils.getString("title");
		identityType = Integer.parseInt(SpzUtils.getString("identityType"));
		skilledField = SpzUtils.getString("skilledField");
		initIdentityData();
		initInformationData();
		if (identityType != 0) {
			mLine.setVisibility(View.VISIBLE);
			tvSave.setVisibility(View.VISIBLE);
		}
	}

	int[] imageResources = {R.mipmap.icon_information_doctor, R.mipmap.icon_information_pharmacist,
			R.mipmap.icon_information_nurse, R.mipmap.icon_information_technician, R.mipmap.icon_information_research,
			R.mipmap.icon_information_teaching, R.mipmap.icon_information_student, R.mipmap.icon_information_enterprise};

	int[] imageResourcesNoSelect = {R.mipmap.icon_information_doctor_no_select,
			R.mipmap.icon_information_pharmacist_no_select, R.mipmap.icon_information_nurse_no_select,
			R.mipmap.icon_information_technician_no_select, R.mipmap.icon_information_research_no_select,
			R.mipmap.icon_information_teaching_no_select, R.mipmap.icon_information_student_no_select,
			R.mipmap.icon_information_enterprise_no_select};

	String[] identities = {"医生", "药师", "护士", "技师", "研究员", "教学", "学生", "企业"};

	private void initIdentityData() {
		// imageResources, imageResourcesNoSelect and identities are parallel arrays of eight
		// entries, all read by the same index. A tile is marked selected when identityType equals
		// i + 1; for example, identityType 7 selects index 6, the student tile.
		for (int i = 0; i < imageResources.length; i++) {
			list.add(new MyFunctionBean(getResources().getDrawable(imageResources[i]),
					getResources().getDrawable(imageResourcesNoSelect[i]), identities[i], identityType == i + 1 ? 1 : 0));
		}

		// Four columns, so the eight identities fill two rows.
		mRecycleIdentity.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
		dentityAdapter = new DentityAdapter(this, list);
		mRecycleIdentity.setAdapter(dentityAdapter);
		dentityAdapter.setListener(this);

	}

	private void initInformationData() {
		informationAdapter = new InformationAdapter(this, informationBeans);
		mRecycleInformation.setAdapter(informationAdapter);

		informationAdapter.setListener(new InformationAdapter.onListener() {
			@Override
			public void OnListener(int pos) {
				if (NoDoubleClick.check(1000)) {
					return;
				}
				Bundle bundle = new Bundle();
				bundle.putBoolean("isSave", false);
				// Rows are told apart by their displayed title, so a title renamed in
				// initSetInformationData must also be renamed here. Each branch first copies the
				// name typed in row 0 into nickName, so a later rebuild of the rows keeps it
				// instead of the stored name.
				switch (informationBeans.get(pos).getTitle()) {
					case "医院":
						if (informationBeans != null && informationBeans.size() > 0) {
							nickName = informationBeans.get(0).getContent();
						}
						// Hospital and department pick screens get isSave false and only return
						// their choice, which onActivityResult writes into the row.
						startActivityForResult(HospitalActivity.class, bundle, 5);
						break;
					case "科室":
						if (informationBeans != null && informationBeans.size() > 0) {
							nickName = informationBeans.get(0).getContent();
						}
						startActivityForResult(DepartmentsActivity.class, bundle, 6);
						break;
					case "职称":
						if (informationBeans != null && informationBeans.size() > 0) {
							nickName = informationBeans.get(0).getContent();
						}
						// The title picker is told the current identity, and its result lands in a
						// different row per identity.
						bundle.putInt("mIdentityType", identityType);
						startActivityForResult(DoctorTitleActivity.class, bundle, 7);
						break;
					case "学校":
						if (informationBeans != null && informationBeans.size() > 0) {
							nickName = informationBeans.get(0).getContent();
						}
						// School and major pick screens get isSave true. On return the student
						// rows are rebuilt from stored values, so those screens are expected to
						// store the choice themselves.
						bundle.putBoolean("isSave", true);
						startActivityForResult(SchoolActivity.class, bundle, 8);
						break;
					case "专业":
						if (informationBeans != null && informationBeans.size() > 0) {
							nickName = informationBeans.get(0).getContent();
						}
						bundle.putBoolean("isSave", true);
						startActivityForResult(MajorActivity.class, bundle, 9);
						break;
					case "学历":
						if (informationBeans != null && informationBeans.size() > 0) {
							nickName = informationBeans.get(0).getContent();
						}
						// Education uses an in-page picker instead of a screen, and the choice is
						// saved to the server at once.
						initHobbyOptionPicker();
						break;
					default:
						break;
				}
			}
		});

		// identityType - 1 turns the stored identity into a layout index; with identityType 0 this
		// passes -1, and initSetInformationData returns at once.
		initSetInformationData(identityType - 1);
	}


	//这里只初始化各种情况数据的展示，不包括界面的跳转
	private void initSetInformationData(int pos) {
		// Without a chosen identity no rows are built, so the list stays empty.
		if (identityType == 0) {
			return;
		}
		// The list is rebuilt from scratch each time, so values typed into rows are lost unless
		// they were copied to fields first; the name is kept through nickName.
		informationBeans.clear();
		informationBeans.add(new InformationBean("真实姓名",
				"trueName",
				nickName != null && !nickName.isEmpty() ? nickName : SpzUtils.getString("nickName"),
				"请输入",
				true));
		// Row layout by identity index. Indices 0 to 3 give name, hospital, department, title and
		// field. Indices 4 and 5 give name, unit, title and direction. Index 6 gives name, school,
		// major and education. Index 7 gives name and unit. These positions are the indices used
		// in success and onActivityResult.
		switch (pos) {
			case 0://医生
			case 1://药师
			case 2://护士
			case 3://技师
				informationBeans.add(new InformationBean("医院",
						"hospital",
						hospital != null && !hospital.isEmpty() ? hospital : SpzUtils.getString("hospital"),
						"请选择",
						false));
				informationBeans.add(new InformationBean("科室",
						"departmentId",
						department != null && !department.isEmpty() ? department : SpzUtils.getString("departmentId"),
						"请选择",
						false));
				informationBeans.add(new InformationBean("职称",
						"title",
						title,
						"请选择",
						false));
				informationBeans.add(new InformationBean("擅长领域",
						"skilledField",
						skilledField,
						"请输入擅长领域",
						true));
				break;
			case 4://研究员
				// For researchers the unit row uploads under the key hospital, while teaching and
				// enterprise use company.
				informationBeans.add(new InformationBean("单位",
						"hospital",
						SpzUtils.getString("hospital"),
						"请输入单位",
						true));
				informationBeans.add(new InformationBean("职称",
						"title",
						title,
						"请选择",
						false));
				informationBeans.add(new InformationBean("研究方向",
						"skilledField",
						skilledField,
						"请输入研究方向",
						true));
				break;
			case 5://教学
				informationBeans.add(new InformationBean("单位",
						"company",
						SpzUtils.getString("company"),
						"请输入单位",
						true));
				informationBeans.add(new InformationBean("职称",
						"title",
						title,
						"请选择",
						false));
				informationBeans.add(new InformationBean("教学方向",
						"skilledField",
						skilledField,
						"请输入教学方向",
						true));
				break;
			case 6://学生
				informationBeans.add(new InformationBean("学校",
						"school",
						SpzUtils.getString("school"),
						"请选择",
						false));
				informationBeans.add(new InformationBean("专业",
						"major",
						SpzUtils.getString("major"),
						"请选择",
						false));
				informationBeans.add(new InformationBean("学历",
						"education",
						SpzUtils.getString("education"),
						"请选择",
						false));
				break;
			case 7://企业
				informationBeans.add(new InformationBean("单位",
						"company",
						SpzUtils.getString("company"),
						"请输入单位",
						true));
				break;
			default:
				break;
		}
		informationAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.finish:
				finish();
				break;
			case R.id.tv_save:
				// Taps within 2000 ms of the last one are ignored, so repeated taps do not send
				// duplicate uploads.
				if (NoDoubleClick.check(2000)) {
					return;
				}
				if (identityType == 0) {
					return;
				}
				// Every row must have non-empty content before any upload happens.
				boolean allMatch = informationBeans.stream()
						.map(InformationBean::getContent)
						.allMatch(content -> content != null && !content.isEmpty());

				// The name check runs before the completeness check, so a one-character name gets
				// its own message even when other rows are empty.
				if (informationBeans.get(0).getContent().length() < 2) {
					Toast.makeText(PerfectInformationActivity.this, "请输入正确的姓名格式", Toast.LENGTH_SHORT).show();
					return;
				}
				if (allMatch) {
					// Each row is posted as its own request with its key and content. The
					// identityType post is sent last, and its response closes the screen.
					informationBeans.forEach(bean -> {
						setUploadInformation(bean.getKey(), bean.getContent());
					});
					setUploadInformation("identityType", String.valueOf(identityType));
				} else {
					ToastUtil.showTextToast(PerfectInformationActivity.this, "请完善信息");
				}
				break;
		}
	}

	@Override
	public void success(Object object) {
		// Only the education picker posts through the presenter here, so an EducationBean reply
		// means an education change. Code 0 writes the chosen level into row 3, the education row
		// in the student layout.
		if (object instanceof EducationBean) {
			if (((EducationBean) object).getCode() == 0) {
				informationBeans.get(3).setContent(educationLevelsContent);
				informationAdapter.notifyItemChanged(3);
			}
		}
	}

	@Override
	public void error(String error) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled picks change nothing.
		if (resultCode == RESULT_OK) {
			if (requestCode == 5) {
				if (data != null) {
					hospital = data.getStringExtra("hospital");
				}
				// Only the medical identities (indices 0 to 3) have a hospital picker row, at
				// index 1; other identities leave the rows unchanged.
				switch (identityType - 1) {
					case 0://医生
					case 1://药师
					case 2://护士
					case 3://技师
						informationBeans.get(1).setContent(hospital);
						informationAdapter.notifyItemChanged(1);
						break;
					case 4://研究员
						break;
					case 5://教学
						break;
					case 6://学生
						break;
					case 7://企业
						break;
					default:
						break;

				}
			} else if (requestCode == 6) {
				if (data != null) {
					department = data.getStringExtra("department");
					// departmentId defaults to 0 when the extra is absent, which later suppresses
					// the department upload.
					departmentId = data.getIntExtra("departmentId", 0);
				}
				switch (identityType - 1) {
					case 0://医生
					case 1://药师
					case 2://护士
					case 3://技师
						informationBeans.get(2).setContent(department);
						informationAdapter.notifyItemChanged(2);
						break;
					case 4://研究员
						break;
					case 5://教学
						break;
					case 6://学生
						break;
					case 7://企业
						break;
					default:
						break;

				}
			} else if (requestCode == 7) {
				if (data != null) {
					title = data.getStringExtra("title");
					// The title row is index 3 for medical identities and index 2 for researcher
					// and teaching layouts, matching initSetInformationData.
					switch (identityType - 1) {
						case 0://医生
						case 1://药师
						case 2://护士
						case 3://技师
							informationBeans.get(3).setContent(title);
							informationAdapter.notifyItemChanged(3);
							break;
						case 4://研究员
							informationBeans.get(2).setContent(title);
							informationAdapter.notifyItemChanged(2);
							break;
						case 5://教学
							informationBeans.get(2).setContent(title);
							informationAdapter.notifyItemChanged(2);
							break;
						case 6://学生
							break;
						case 7://企业
							break;
						default:
							break;
					}
				}
			} else if (requestCode == 8 || requestCode == 9) {
				// School and major are not read from the intent; the student rows are rebuilt from
				// stored values, with the name taken from nickName captured before the pick screen
				// opened.
				initSetInformationData(6);
			} else if (requestCode == 11) {
				initSetInformationData(7);
			}
		}
	}


	private void initHobbyOptionPicker() {
		// The picker always opens on the first level, whatever is stored.
		OptionPickerUtils.showOptionPicker(this, educationLevels, 0, new OptionPickerUtils.OptionPickerCallback() {
			@Override
			public void onOptionSelected(int selectedIndex) {
				// The chosen text is kept so success can show it only after the server confirms
				// the change.
				educationLevelsContent = educationLevels.get(selectedIndex);
				map.clear();
				map.put("key", "education");
				map.put("value", educationLevels.get(selectedIndex));
				presenter.getpost("user/changeProfile",
						RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
								new Gson().toJson(map)),
						EducationBean.class);
			}
		});
	}


	/**
	 * Posts one key/value pair to user/changeProfile and, on a response, saves it locally.
	 * trueName is stored as nickName, and departmentId stores the department name rather than its
	 * id, so the row can show that name on the next visit.
	 */
	public void setUploadInformation(String key, String context) {
		map.clear();
		map.put("key", key);
		if ("departmentId".equals(key)) {
			// The department is sent only if an id was picked this session. Otherwise the map is
			// emptied and no request is made.
			if (departmentId != 0) {
				map.put("value", departmentId);
			} else {
				// Clearing the already-filled key makes the map empty, which skips the request
				// below.
				map.clear();
			}
		} else {
			map.put("value", context);
		}
		if (!map.isEmpty()) {
			OkHttpUtils.build().postAsync(Urls.BASEURL + "user/changeProfile", map).setCallback(new OkHttpUtils.OkHttpCallback() {
				@Override
				public void onResponse(String result) {
					// Only the identityType response closes the screen. The other uploads are
					// separate requests sent just before it, so the screen may close before their
					// responses arrive.
					if ("identityType".equals(key)) {
						SpzUtils.putString("identityType", identityType + "");
						finish();
					} else if ("trueName".equals(key)) {
						SpzUtils.putString("nickName", context);
					} else if ("departmentId".equals(key)) {
						SpzUtils.putString("departmentId", department);
					} else {
						SpzUtils.putString(key, context);
					}
				}

				@Override
				public void onError(Exception exception) {

				}
			});
		}
	}

	@Override
	public void OnListener(int i) {
		// Choosing any identity shows the save bar and the divider.
		mLine.setVisibility(View.VISIBLE);
		tvSave.setVisibility(View.VISIBLE);
		for (int j = 0; j < list.size(); j++) {
			list.get(j).setRoute(0);
		}
		list.get(i).setRoute(1);
		dentityAdapter.notifyDataSetChanged();
		// Values picked for the previous identity are cleared, so they are not carried over into
		// the new layout or uploaded under it.
		title = "";
		hospital = "";
		department = "";
		departmentId = 0;
		skilledField = "";
		// Tile index i maps to identityType i + 1; for example, tapping the student tile at index
		// 6 gives identityType 7 and builds the name, school, major and education rows.
		identityType = i + 1;
		initSetInformationData(i);

		if (informationBeans != null && informationBeans.size() > 0) {
			// Row 0 is rebuilt from nickName or the stored name, so reading it back keeps nickName
			// in step with the screen.
			nickName = informationBeans.get(0).getContent();
		}
	}

	@Override
	public void finish() {
		super.finish();
		// Passing 0 as the enter animation means the screen underneath appears with no entry
		// animation while this one runs R.anim.bottom_out.
		overridePendingTransition(0, R.anim.bottom_out); // 退出时向下滑出
	}
}
