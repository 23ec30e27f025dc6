-- Local database of the app: shipped content (recipes, ingredients, nutrients, filters, FAQs,
-- yoga) and the user's own data (favourites, shopping list, meal plans, reviews, ...).
-- Statements end with ";" at the end of a line.

CREATE TABLE recipes (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL,
    image_name TEXT,
    cooking_time TEXT,
    servings INTEGER DEFAULT 4,
    calories TEXT,
    rating TEXT,
    is_free INTEGER DEFAULT 1,
    is_alcoholic INTEGER DEFAULT 0,
    video_url TEXT,
    appliances TEXT,
    method TEXT,
    course_id INTEGER,
    category_id INTEGER,
    sub_category_id INTEGER,
    keto_phase INTEGER DEFAULT 0,
    user_recipe INTEGER DEFAULT 0,
    favourite INTEGER DEFAULT 0,
    firebase_favourite INTEGER DEFAULT 0,
    favourite_count INTEGER DEFAULT 0,
    view_count INTEGER DEFAULT 0,
    in_shopping_list INTEGER DEFAULT 0
);

CREATE TABLE ingredients (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL,
    type TEXT,
    category TEXT,
    description TEXT,
    image_name TEXT,
    video_url TEXT
);

CREATE TABLE recipe_ingredients (
    id INTEGER PRIMARY KEY,
    recipe_id INTEGER NOT NULL,
    ingredient_id INTEGER NOT NULL,
    display_name TEXT,
    quantity TEXT,
    unit TEXT,
    note TEXT,
    weight REAL DEFAULT 0,
    weight_unit TEXT DEFAULT 'g'
);

CREATE TABLE recipe_tags (
    recipe_id INTEGER NOT NULL,
    tag_key TEXT NOT NULL,
    tag_value TEXT NOT NULL
);

CREATE TABLE nutrients (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL,
    unit TEXT
);

-- value per 100 g of the ingredient
CREATE TABLE ingredient_nutrients (
    ingredient_id INTEGER NOT NULL,
    nutrient_id INTEGER NOT NULL,
    value REAL NOT NULL
);

-- course, food_type, action, taste_bud, eating_time, type_of_diet, appliance
CREATE TABLE filter_items (
    id INTEGER NOT NULL,
    type TEXT NOT NULL,
    name TEXT NOT NULL,
    image TEXT,
    sort_order INTEGER DEFAULT 0,
    PRIMARY KEY (type, id)
);

CREATE TABLE diet_types (
    id INTEGER PRIMARY KEY,
    type_id TEXT NOT NULL,
    name TEXT NOT NULL,
    image TEXT,
    sort_order INTEGER DEFAULT 0
);

-- kind: unit, nutrient, diet
CREATE TABLE name_translations (
    kind TEXT NOT NULL,
    name TEXT NOT NULL,
    language TEXT NOT NULL,
    translation TEXT NOT NULL
);

CREATE TABLE units (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL,
    localized_name TEXT
);

CREATE TABLE cooking_methods (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL
);

CREATE TABLE faqs (
    id INTEGER PRIMARY KEY,
    question TEXT NOT NULL,
    answer TEXT NOT NULL
);

-- categories have no category_title; poses and videos name their category
CREATE TABLE yoga_items (
    id INTEGER PRIMARY KEY,
    category_title TEXT,
    title TEXT NOT NULL,
    section TEXT,
    section_id INTEGER DEFAULT 0,
    description TEXT,
    media_url TEXT,
    image_name TEXT
);

CREATE TABLE app_info (
    key TEXT PRIMARY KEY,
    value TEXT
);

CREATE TABLE keto_phase_counts (
    phase INTEGER PRIMARY KEY,
    recipe_count INTEGER NOT NULL
);

CREATE TABLE contribution_steps (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    description TEXT NOT NULL UNIQUE
);

CREATE TABLE recently_viewed (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    recipe_id INTEGER NOT NULL,
    viewed_time INTEGER NOT NULL
);

CREATE TABLE reported_items (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    item_id TEXT,
    report_type INTEGER,
    reported_time INTEGER,
    user_id TEXT
);

CREATE TABLE reported_users (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    user_id TEXT,
    type INTEGER,
    reported_time INTEGER
);

CREATE TABLE reported_posts (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    user_id TEXT,
    post_id TEXT,
    status INTEGER DEFAULT 1
);

CREATE TABLE tag_counts (
    type TEXT NOT NULL,
    tag_key TEXT NOT NULL,
    tag_id INTEGER NOT NULL,
    count INTEGER DEFAULT 0,
    PRIMARY KEY (type, tag_key, tag_id)
);

CREATE TABLE diet_scores (
    id INTEGER PRIMARY KEY,
    type_id TEXT,
    state INTEGER,
    score INTEGER DEFAULT 0
);

-- reviews of all users, as synced
CREATE TABLE reviews (
    id TEXT PRIMARY KEY,
    recipe_id INTEGER NOT NULL,
    user_id TEXT,
    anonymous_id TEXT,
    user_name TEXT,
    user_photo TEXT,
    user_type INTEGER DEFAULT 0,
    rating REAL DEFAULT 0,
    comment TEXT,
    created_time INTEGER DEFAULT 0,
    updated_time INTEGER DEFAULT 0,
    status INTEGER DEFAULT 1
);

-- the signed-in user's own reviews
CREATE TABLE user_reviews (
    review_id TEXT,
    term_id INTEGER NOT NULL,
    user_id TEXT,
    rating REAL DEFAULT 0,
    review_text TEXT,
    created_time INTEGER DEFAULT 0,
    modified_time INTEGER DEFAULT 0,
    status INTEGER DEFAULT 1,
    sync_status INTEGER DEFAULT 0,
    PRIMARY KEY (term_id, user_id)
);

CREATE TABLE shopping_items (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    recipe_id INTEGER,
    recipe_name TEXT,
    ingredient_id INTEGER,
    name TEXT,
    quantity TEXT,
    checked INTEGER DEFAULT 0,
    unit TEXT,
    base_ingredient_id INTEGER,
    type TEXT,
    category TEXT
);

CREATE TABLE meal_plans (
    id INTEGER PRIMARY KEY,
    meal_type_id INTEGER,
    menu_name TEXT,
    time INTEGER,
    title TEXT,
    recipe_id TEXT
);

CREATE TABLE user_notes (
    recipe_id INTEGER PRIMARY KEY,
    note TEXT
);

CREATE TABLE collections (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    name TEXT NOT NULL
);

CREATE TABLE collection_items (
    collection_id INTEGER NOT NULL,
    recipe_id INTEGER NOT NULL
);

CREATE TABLE featured_items (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    group_id INTEGER,
    sort_order INTEGER,
    title TEXT,
    icon_url TEXT,
    link TEXT,
    more_app INTEGER DEFAULT 0,
    highlighted INTEGER DEFAULT 0
);

CREATE TABLE nav_features (
    feature_id TEXT PRIMARY KEY,
    title TEXT,
    icon_url TEXT
);

CREATE TABLE last_viewed_timestamps (
    community_id TEXT PRIMARY KEY,
    timestamp TEXT
);

-- cooking tips; a tip with a YouTube video id is listed first
CREATE TABLE tips (
    id INTEGER PRIMARY KEY,
    description TEXT NOT NULL,
    video_url TEXT
);

CREATE TABLE articles (
    id INTEGER PRIMARY KEY,
    title TEXT NOT NULL,
    sub_title TEXT,
    date TEXT,
    description TEXT NOT NULL
);

-- activities the user can record, with the calories they burn per minute
CREATE TABLE activity_types (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL,
    calories_per_minute REAL NOT NULL
);
