/*
 * Turns the framework's name keys into classes by building a binary class name under the intent
 * package, writing nested classes with '$', and loading it. Keys are tried in a fixed order: the
 * exact key general, then the IntentionEntity., Miai. and Enum. prefixes, and only then the rule
 * on the first dot, so a prefixed key never reaches that rule. Enum keys go through a table that
 * is built once from ENUMS when the class is initialised and only read afterwards. A class that is
 * not found gives null rather than an exception.
 */
package com.xiaomi.ai.api.intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the model's classes by the names IntentUtils uses; null for unknown names.
 * <ul>
 * <li>"general": the general entity type;</li>
 * <li>"IntentionEntity.X": the domain entity X;</li>
 * <li>"Miai.X": the general slot value type X;</li>
 * <li>"Enum.X": the domain enum with simple name X, from the list below (no rule leads from a
 * simple name to the class that owns it; of two enums with one simple name the later wins);</li>
 * <li>"X.y": the type y nested in domain class X, else in the framework class X (DialogTask.select);</li>
 * <li>"X" (an action name): actions.X.</li>
 * </ul>
 */
public class AIApiNameMapping implements ApiNameMapping {
    /**
     * Prefix of every name built here; the domain classes sit one package below it.
     */
    private static final String PACKAGE = "com.xiaomi.ai.api.intent.";
    private static final String DOMAIN = PACKAGE + "domain.";

    /**
     * Binary names of the domain enums used as slot values, relative to the domain package.
     */
    private static final String[] ENUMS = {
            "AirConditioner$ACFanLevel", "AirConditioner$ACHorizontalPosition",
            "AirConditioner$ACMode", "AirConditioner$ACVerticalPosition", "AutoStatus",
            "BaikeEntry$IdentifyMode", "BathHeater$BathHeaterFanLevel", "BathHeater$BathHeaterMode",
            "BatteryPerformance$BatteryIndicator", "BatteryPerformance$BatteryIndicatorPage",
            "BodyHealth$HealthCategory", "Calendar$CalendarType", "Calendar$TimeType",
            "Camera$CameraMode", "CameraSetting$CameraMode", "CloseIntent$Event",
            "ConnectionSharing$ConnectionSharingPage", "Constellation$AttributeType",
            "Constellation$FortuneType", "Constellation$LuckyType", "Constellation$TimeUnit",
            "ControlCircle", "Course$DayTimeTag", "Device$DeviceInfo", "Device$DeviceType",
            "Diffuser$DiffuserFanLevel", "Diffuser$DiffuserMode", "DishWasher$DishWasherMode",
            "DisplayBrightness$DisplayBrightnessPage", "DisplayBrightness$DisplayParam",
            "Dryer$DryerMode", "Fan$FanFanLevel", "Fan$FanMode",
            "Feedback$SatisfactionEvaluationResult", "FilterType", "FindPhone$DeviceType",
            "Fitness$FitnessMode", "Fridge$FridgeIceMaker", "Fridge$FridgeMode",
            "HealthPot$HealthPotMode", "Heater$HeaterHeatLevel", "HomeScreen$HomeScreenMode",
            "HomeScreen$Page", "Hood$HoodFanLevel", "Hotel$RoomType",
            "Humidifier$HumidifierFanLevel", "Humidifier$HumidifierMode", "Image$Season",
            "Image$Tag", "ImageQA$Direction", "IntegratedStove$IntegratedStoveFanLevel",
            "Joke$AudienceType", "Juicer$JuicerMode", "LensSetting$LensMode", "Light$LightMode",
            "LocateIntent$LocateType", "MediaPlayer$PlayerResolution", "MiAI$ToneGender",
            "MiAI$ToneSource", "MichatAlarmKeywordType", "MosquitoDispeller$MosquitoDispellerMode",
            "MultipleUser$SettingOpt", "MusicEmotion", "MusicPlayer", "NavigationV2$AddressType",
            "NavigationV2$MapAppType", "Network$NetworkType", "NoteCalendarType", "NoteCircle",
            "NoteFoodStorageType", "NoteGoodType", "NoteNucleinType", "NotePeriodType",
            "NoteTargetApp", "NoteType", "OpenClass$PaymentType", "Oven$OvenMode",
            "PetDrinkingFountain$DrinkingMode", "PhoneCall$CardType", "PhoneCall$DeviceType",
            "PhoneCall$PhoneCallType", "PhoneCall$PhoneContactsType", "PhoneCall$PhoneRecordType",
            "PhoneCall$PlayType", "Pillow$PillowMode", "PlayIntent$AudioSourceType",
            "PlaySource$ContentType", "PlaybackMode$PlayMode", "PoiProperty",
            "PressureCooker$PressureCookMode", "PrivacyProtection$PrivacyProtectionSubPage",
            "Projector$ProjectorMode", "RedPacket$RedPacketSource",
            "RedPacketHelper$RPHelperFunction", "Robot$BowWays", "Robot$DanceWays",
            "Robot$GoRoundWays", "Robot$JumpWays", "Robot$NickName", "Robot$RollWays",
            "Robot$SitWays", "Robot$StandWays", "Robot$SteelMeshActions", "Robot$WagPart",
            "Robot$WalkWays", "Robot$WhichDirec", "SelectIntent$MeasureWord",
            "ShoppingOrder$OrderSource", "SplitTv$SplitTvMode", "SportHandedness$Handedness",
            "SweepDirection", "SweepType", "TakePhotograph$PhotoMode",
            "TakePhotograph$PhotoSetting", "TargetProperty", "Television$TelevisionMode",
            "Thermostat$ThermostatFanLevel", "Thermostat$ThermostatMode", "TimeMode$Mode",
            "TrafficConditionV2$ModeType", "TrainingSkill$IntentType", "TrainingSkill$LocationType",
            "Translation$MorphologyType", "TransportTicket$TicketType",
            "TransportTicket$TransportType", "TvBox$TvBoxMode", "UserDialogAct",
            "Vacuum$VacuumMode", "Vehicle$ACGeneralMode", "Vehicle$CameraDirective",
            "Vehicle$DRDirective", "Vehicle$DrivingMode", "Vehicle$EnergyLevel",
            "Vehicle$ScreenMode", "Vehicle$VehicleConditionType", "VehicleAC$AirConditioningMode",
            "VehicleAirCleaner$AirCleanerMode", "VehicleModel$VehicleModelPosition",
            "VehiclePosition", "VehicleSeat$SeatMode", "VehicleSeat$SeatUnit",
            "VehicleWiper$WiperMode", "Washer$WashDirtyLevel", "Washer$WashMode",
            "Washer$WashStainsType", "WaterHeater$WaterHeaterMode",
            "WaterPurifier$WaterPurifierFilterType",
    };

    /**
     * Maps a simple enum name to its binary class name; the static block below fills it once.
     */
    private static final Map<String, String> enums = new HashMap<>();
    static {
        for (String name : ENUMS) {
            // The key is the text after the last '$', or the whole name when there is none:
            // AirConditioner$ACMode gives ACMode and AutoStatus gives AutoStatus. For the repeated
            // keys here, CameraMode ends up mapped to CameraSetting$CameraMode and DeviceType to
            // PhoneCall$DeviceType.
            enums.put(name.substring(name.lastIndexOf('$') + 1), DOMAIN + name);
        }
    }

    public AIApiNameMapping() {
    }

    /**
     * A null key throws at the first equals call. An empty key has no dot, so it is tried as the
     * class actions$ with nothing after the '$'.
     */
    @Override
    public Class<?> findClass(String key) {
        if (key.equals("general")) {
            return general.class;
        } else if (key.startsWith("IntentionEntity.")) {
            // The rest of the key is appended as given, so IntentionEntity.Foo loads domain.Foo.
            return load(DOMAIN + key.substring("IntentionEntity.".length()));
        } else if (key.startsWith("Miai.")) {
            // Miai.Foo loads the class Foo nested in slots.Miai.
            return load(PACKAGE + "slots.Miai$" + key.substring("Miai.".length()));
        } else if (key.startsWith("Enum.")) {
            // An unknown simple name gives null without any class loading.
            String name = enums.get(key.substring("Enum.".length()));
            return name == null ? null : load(name);
        }
        // Only the first dot becomes '$': A.b.c turns into A$b.c.
        int dot = key.indexOf('.');
        if (dot < 0) {
            // A key with no dot is an action name, so Foo loads actions$Foo, the class Foo nested
            // in actions.
            return load(PACKAGE + "actions$" + key);
        }
        String nested = key.substring(0, dot) + "$" + key.substring(dot + 1);
        // The domain package is tried first, so a domain class hides a framework class with the
        // same name. DialogTask.select falls through to intent.DialogTask$select only when
        // domain.DialogTask$select is not found.
        Class<?> clz = load(DOMAIN + nested);
        return clz != null ? clz : load(PACKAGE + nested);
    }

    private static Class<?> load(String name) {
        try {
            // Loads the class with this class's own loader and initialises it, so the found
            // class's static initialisers run on its first lookup. Only ClassNotFoundException
            // turns into null; linkage and initialiser errors propagate to the caller.
            return Class.forName(name, true, AIApiNameMapping.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
