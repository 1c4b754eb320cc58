#!/usr/bin/env python3
"""A stand-in for the club's server, for running the app here.

The app talks to the club's server (API v8 under /api/v8, JSON read by Gson) through
PublicApiService, PrivateApiService and ServerApiService; that server can't be had here. This
program answers each path and method of that client code from data that it keeps in memory,
seeded at start from seed.json beside it and changed by the requests: sign-in, bookings, freezes,
rents, salon records, points and the rest. Every answer is computed from the request and that
data; unknown ids get a 404 in the server's error format ({"code", "result", "errors", "error"}).

Sign-in by phone sends no SMS: the code that the server makes is printed to this log. Payments
by card or SBP are a billing stand-in: a payment is created and stays unpaid ("1", waiting); one
that the customer's deposits cover in full is the club's own and is paid at once.

    python3 stubs/server/club_server.py [--port 8080]      (binds 127.0.0.1, logs each request)
"""
import argparse, datetime as dt, hashlib, itertools, json, os, random, re, struct, threading, time, uuid, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

P = "/api/v8"
LOCK = threading.RLock()
SEQ = itertools.count(1000)
ROUTES = []
D, TZ, BASE = {}, None, ""
SESSIONS, ACCOUNTS, BOOKINGS, SUBS, REMINDERS, PERSONAL, RENTS, SALON = {}, {}, {}, {}, set(), {}, {}, {}
PAYMENTS, OUTGOING, NOTES, UPLOADS, DEVICES, COURSE_SEATS, USED_CODES = {}, {}, [], {}, {}, {}, set()


class ApiError(Exception):
    """An error answer: errors maps a field to its message, as ErrorJson reads it."""
    def __init__(self, status, code=None, /, **errors):
        super().__init__(status)
        self.status, self.code, self.errors = status, code or status, errors or {"error": "Error"}

    def json(self):
        return {"code": self.code, "result": "error", "errors": self.errors, "error": True}


def missing(what, key):
    return ApiError(404, 404, **{what: f"No {what} {key}"})


def route(method, path, auth="token"):
    """auth: None for public paths, "token" for any session, "user" for a signed-in customer."""
    rx = re.compile("^" + re.sub(r"\{(\w+)\}", r"(?P<\1>[^/]+)", path) + "$")
    return lambda fn: ROUTES.append((method, rx, fn, auth)) or fn


# ---- time and data helpers ----

def now():
    return dt.datetime.now(TZ).replace(microsecond=0)


def today():
    return now().date()


def fmt(d):
    return d.isoformat(timespec="seconds") if isinstance(d, dt.datetime) else d.isoformat()


def at(day, hhmm):
    return dt.datetime.combine(day, dt.time.fromisoformat(hhmm), TZ)


def parse_dt(s, default=None):
    """Reads the app's date forms: 2024-01-31T10:00:00+03:00 (a '+' may come as a space) or a date."""
    if not s:
        return default
    s = s.strip().replace(" ", "+")
    try:
        d = dt.datetime.fromisoformat(s) if "T" in s else at(dt.date.fromisoformat(s[:10]), "00:00")
    except ValueError:
        raise ApiError(400, 400, date=f"Bad date {s}")
    return d if d.tzinfo else d.replace(tzinfo=TZ)


def resolve(v):
    """Seed values: '@d-2T10:00' is two days ago at 10:00, '@d+3' the date in three days."""
    if isinstance(v, dict):
        return {k: resolve(x) for k, x in v.items()}
    if isinstance(v, list):
        return [resolve(x) for x in v]
    if isinstance(v, str) and v.startswith("/static/"):
        return BASE + v
    m = isinstance(v, str) and re.fullmatch(r"@d([+-]\d+)(?:T(\d\d:\d\d))?", v)
    if not m:
        return v
    day = today() + dt.timedelta(days=int(m[1]))
    return fmt(at(day, m[2])) if m[2] else day.isoformat()


def find(items, key, what="item", field="id"):
    for x in items:
        if str(x.get(field)) == str(key):
            return x
    raise missing(what, key)


def pub(d, *drop):
    return {k: v for k, v in d.items() if k not in drop}


def page(items, pg, size, default=20):
    size = int(size or default)
    start = (max(int(pg or 1), 1) - 1) * size
    return items[start:start + size]


def digits(phone):
    return re.sub(r"\D", "", phone or "")


def note(cust, message, kind="message", news_id=0):
    NOTES.append({"customer": cust["id"], "id": next(SEQ), "message": message, "publishDate": fmt(now()),
                  "data": {"type": kind, "newsId": news_id}})


# ---- the request ----

class Req:
    def __init__(self, handler, query, body):
        self.h, self.q, self.raw = handler, parse_qs(query, keep_blank_values=True), body
        self.token = (handler.headers.get("Authorization") or "").removeprefix("Bearer ").strip()
        self.session = SESSIONS.get(self.token)
        try:
            self.body = json.loads(body) if body else {}
        except ValueError:
            self.body = {}

    def arg(self, name, default=None):
        v = self.q.get(name)
        return v[0] if v and v[0] != "" else default

    def args(self, name):
        return [x for v in self.q.get(name, []) for x in v.split(",") if x]

    @property
    def fr(self):
        """The franchise: the one the User-Agent names ("; franchise-<code>", as NetModule adds), else the token's."""
        m = re.search(r"franchise-(\w+)", self.h.headers.get("User-Agent", ""))
        return m[1] if m and any(f["code"] == m[1] for f in D["franchises"]) else self.session["franchise"]

    @property
    def account(self):
        return ACCOUNTS.get(self.session.get("customer")) if self.session else None

    @property
    def cust(self):
        """The customer that X-Customer-Id names: the signed-in account or one of its relatives."""
        a = self.account
        if not a:
            raise ApiError(401, 401, token="Sign in first")
        cid = self.h.headers.get("X-Customer-Id") or ""
        if cid in ("", a["id"]):
            return a
        if cid in ACCOUNTS and any(x["id"] == cid for x in a.get("relations", [])):
            return ACCOUNTS[cid]
        raise missing("customer", cid)

    def club(self, cid):
        return find(self.clubs(), cid, "club")

    def clubs(self):
        return [c for c in D["clubs"] if c["franchise"] == self.fr]

    def home_club(self):
        a = self.account
        cid = (a or {}).get("club") or self.session.get("club")
        return next((c for c in self.clubs() if c["id"] == cid), None) or self.clubs()[0]


# ---- JSON shapes ----

def country_json(cid):
    return find(D["countries"], cid, "country")


def club_json(c):
    return dict(pub(c, "franchise", "cityId", "open", "close", "country", "authTypes"), country=country_json(c["country"]))


def club_simple(c):
    return {"id": c["id"], "title": c["title"], "timezone": c["timezone"], "externalId": f"ext-{c['id']}",
            "externalBaseId": "base-1", "barCodeType": "qr"}


def workout_json(w):
    return pub(w, "group")


def room_json(r):
    return pub(r, "club", "rent", "cost")


def comments_of(staff_id):
    return [c for c in D["comments"] if c["staff"] == staff_id]


def comment_json(c):
    return {"id": c["id"], "text": c["text"], "date": c["date"], "rating": c["rating"], "client": c["client"],
            "ratings": [{"parameter": p, "rating": c["rating"], "votes": 1} for p in D["ratingParameters"]]}


def rating(staff_id, default=None):
    marks = [c["rating"] for c in comments_of(staff_id)]
    return round(sum(marks) / len(marks), 2) if marks else default


def trainer_json(t):
    ws = [find(D["workouts"], w) for w in t["activities"]]
    kinds = [dict(id=w["id"], title=w["title"], categoryId=g["id"], categoryTitle=g["title"], groupSortOrder=g["sortOrder"])
             for w in ws for g in [find(D["groups"], w["group"])]]
    return dict(pub(t, "activities"), activityTypes=kinds, commentsCount=len(comments_of(t["id"])),
                rating=rating(t["id"], t.get("rating")))


def staff_json(s):
    return dict(pub(s, "services"), rating=rating(s["id"], 0), commentsCount=len(comments_of(s["id"])),
                ratings=[{"parameter": p, "rating": rating(s["id"], 0), "votes": len(comments_of(s["id"]))} for p in D["ratingParameters"]])


def balance(a):
    return {"credits": a.get("credits", 0), "totalCredits": a.get("totalCredits", 0)}


def customer_json(a):
    return {"id": a["id"], "phone": a["phone"], "login": a["login"], "promoCode": a.get("promoCode", ""),
            "promoCodeImage": "", "customerHash": a.get("customerHash", ""), "firstName": a.get("firstName", ""),
            "lastName": a.get("lastName", ""), "middleName": a.get("middleName", ""), "email": a.get("email", ""),
            "gender": a.get("gender", 0), "birthday": a.get("birthday", ""),
            "accountBalance": sum(d["balance"] for d in a.get("deposits", []) if d["type"] == "regular"),
            "externalClientID": a.get("externalClientID", ""), "externalStatus": a.get("externalStatus", "active"),
            **{k: a.get(k, "") for k in ("passportSeries", "passportNumber", "passportDate", "passportPlace",
                                          "residencePlace", "carNumber", "additionalPhone")},
            "customerCards": [{"card": a["card"], "factoryCard": a.get("factoryCard", "")}] if a.get("card") else [],
            "temporaryPass": a.get("temporaryPass", False), "referralCodes": a.get("referralCodes", [])}


def relation_json(rel):
    return dict(pub(rel, "club"), club=club_simple(find(D["clubs"], rel["club"], "club")),
                debt=sum(x["cost"] for x in ACCOUNTS.get(rel["id"], {}).get("debts", [])))


def settings_json(r):
    a = r.cust if r.account else None
    club = next((c for c in r.clubs() if c["id"] == (a or r.session).get("club")), None) or (a and r.home_club())
    status = None
    if a:
        status = max((s for s in D["statuses"] if s["totalCredits"] <= a.get("totalCredits", 0)),
                     key=lambda s: s["totalCredits"], default=None)
    return {"customer": customer_json(a) if a else {"id": "", "login": ""}, "balance": balance(a or {}),
            "countryId": (club or r.home_club())["country"], "club": club and club_simple(club), "card": (a or {}).get("card", ""),
            "editAllowed": True, "phone": (a or {}).get("phone", ""), "status": status,
            "locale": (a or r.session).get("locale", ""), "eventsToRate": (a or {}).get("eventsToRate", []),
            "notificationsType": (a or {}).get("notificationsType", 1),
            "relations": [relation_json(x) for x in (a or {}).get("relations", [])], "showBonusRankInApi": True}


# ---- group schedule: weekly timetable templates made into dated classes ----

def class_start(i, day):
    return at(day, D["timetable"][i]["time"])


def class_id(i, day):
    return f"{D['timetable'][i]['club']}-{day:%Y%m%d}-{i}"


def get_class(sid):
    m = re.fullmatch(r"(\d+)-(\d{8})-(\d+)", sid)
    if m and int(m[3]) < len(D["timetable"]):
        i, day = int(m[3]), dt.datetime.strptime(m[2], "%Y%m%d").date()
        t = D["timetable"][i]
        if t["club"] == int(m[1]) and day.isoweekday() in t["days"]:
            return i, day
    raise missing("schedule", sid)


def classes(club_ids, first, last):
    out, day = [], first
    while day <= last:
        out += [(i, day) for i, t in enumerate(D["timetable"]) if t["club"] in club_ids and day.isoweekday() in t["days"]]
        day += dt.timedelta(days=1)
    return sorted(out, key=lambda x: class_start(*x))


def change_of(i, day):
    t = D["timetable"][i]
    return next((c for c in D["changes"] if c["club"] == t["club"] and c["time"] == t["time"]
                 and today() + dt.timedelta(days=c["dayOffset"]) == day), None)


def seats(i, day):
    """(places, free places): others' bookings are the timetable's "booked" or else a fixed share per class,
    plus the bookings kept here."""
    t, sid = D["timetable"][i], class_id(i, day)
    h = int(hashlib.md5(sid.encode()).hexdigest(), 16)
    others = t.get("booked", t["slots"] if h % 9 == 0 else h % (t["slots"] // 2 + 1))
    mine = sum(1 for b in BOOKINGS.get(sid, {}).values() if b["status"] == "reserved")
    return t["slots"], max(t["slots"] - others - mine, 0)


def relation_status(b, cid):
    """A relative's part in a class: booked, waiting, or (b empty) free to be booked for."""
    return {"customerId": cid, "comment": b.get("comment", ""), "temporarilyReserved": False,
            "reserved": b.get("status") == "reserved", "bookingStatus": b.get("status", ""),
            "waitingListRecord": {"id": b["id"], "comment": b["comment"]} if b.get("status") == "waiting" else None}


def class_json(i, day, cust=None):
    t, sid = D["timetable"][i], class_id(i, day)
    w, room, ch = find(D["workouts"], t["workout"]), find(D["rooms"], t["room"]), change_of(i, day)
    trainer = find(D["trainers"], ch["trainer"] if ch and ch.get("trainer") else t["trainer"])
    total, free = seats(i, day)
    books = BOOKINGS.get(sid, {})
    mine = books.get(cust["id"]) if cust else None
    # the relatives that the customer may book for (their "reserve" permission), and any already booked
    rel_ids = [x["id"] for x in cust.get("relations", []) if x["id"] in books
               or any(p["name"] == "reserve" and p["value"] for p in x.get("permissions", []))] if cust else []
    return {"id": sid, "title": w["title"], "datetime": fmt(class_start(i, day)), "note": ch["note"] if ch else "",
            "trainers": [trainer_json(trainer)], "type": "group", "activity": workout_json(w), "room": room_json(room),
            "color": w["color"], "group": find(D["groups"], w["group"]),
            "change": {"id": f"ch-{sid}", "type": ch["type"], "title": ch["title"], "datetime": fmt(class_start(i, day)),
                       "note": ch["note"], "publishDatetime": fmt(now()), "silent": False} if ch else None,
            "subscriptionId": SUBS.get((cust["id"], sid)) if cust else None, "new": t.get("new", False),
            "commercial": t.get("commercial", False), "preEntry": t.get("preEntry", False),
            "firstFree": t.get("firstFree", False), "popular": t.get("popular", False), "length": w["duration"],
            "totalSlots": total, "availableSlots": free, "reserved": bool(mine and mine["status"] == "reserved"),
            "cost": t.get("cost", 0), "temporarilyReserved": False, "comment": mine.get("comment", "") if mine else "",
            "clubId": t["club"], "bookingStatus": mine["status"] if mine else "",
            "waitingList": {"enabled": free == 0, "record": {"id": mine["id"], "comment": mine["comment"]}
                            if mine and mine["status"] == "waiting" else None},
            "beginDate": fmt(class_start(i, day) - dt.timedelta(days=2)) if t.get("preEntry") else None,
            "endDate": fmt(class_start(i, day) - dt.timedelta(hours=1)) if t.get("preEntry") else None,
            "relations": [relation_status(books.get(c, {}), c) for c in rel_ids], "courseActivity": False}


def personal_json(p):
    trainer, sku = find(D["trainers"], p["trainer"]), find(skus(), p["service"])
    return {"id": p["id"], "title": sku["title"], "datetime": p["datetime"], "note": p["comment"], "type": "personal",
            "trainers": [trainer_json(trainer)], "length": sku.get("length", 60), "clubId": p["club"],
            "activity": {"id": sku["id"], "title": sku["title"], "type": "personal", "color": "#7E57C2",
                         "duration": sku.get("length", 60)}, "reserved": True, "color": "#7E57C2", "cost": sku["price"]}


def rent_json(x):
    room = find(D["rooms"], x["room"])
    return {"id": x["id"], "title": x["serviceTitle"], "datetime": x["dateTime"], "type": "rental", "length": x["length"],
            "activity": {"id": x["service"], "title": x["serviceTitle"]}, "room": room_json(room),
            "resourcesTitle": ", ".join(find(D["rent"]["resources"], res)["title"] for res in x["resources"]),
            "cost": x["price"], "color": "#8D6E63", "clubId": room["club"], "reserved": True}


# ---- shop ----

def skus(club_id=None):
    return [s for t in D["shop"] if club_id is None or club_id in t["clubs"] for n in t["nomenclatures"] for s in n["skus"]]


def sku_json(s):
    return pub(s, "activities", "personal", "length", "course")


def price_of(item, cust):
    """The price of an item that the app pays for: a sku, a price variant, a course period, a modifier, a debt, a class, a rent."""
    for s in skus():
        if item in (s["id"], s["externalId"]):
            return s["price"]
    for variants in D["prices"].values():
        for v in variants:
            if v["id"] == item:
                return v["price"]
    for c in D["courses"]:
        if any(p["id"] == item for p in c["periods"]):
            return c["service"]["price"]
    if any(item in (d["id"], d["entityId"]) for d in cust.get("deposits", [])):
        return 1  # a top-up: the count is the amount
    for coll in (D["modifiers"], cust.get("debts", []), list(RENTS.values()), list(SALON.values())):
        for x in coll:
            if x["id"] == item:
                return x.get("price", x.get("cost", x.get("sum", 0)))
    if re.fullmatch(r"\d+-\d{8}-\d+", item):
        return D["timetable"][get_class(item)[0]].get("cost", 0)
    raise missing("item", item)


def order(r, items, count, promo):
    cust = r.cust
    if not items:
        raise ApiError(400, 400, items="Nothing to pay for")
    full = sum(price_of(str(x), cust) for x in items) * int(count or 1)
    if promo and promo.upper() not in D["promoCodes"]:
        raise ApiError(400, 400, promoCode=f"Unknown promo code {promo}")
    discount = full * D["promoCodes"].get((promo or "").upper(), 0) // 100
    return cust, full, discount


# ---- server: public ----

@route("GET", P + "/oauth/access_token", None)
def authorise(r):
    code = r.arg("client_id")
    find(D["franchises"], code, "franchise", "code")
    token = uuid.uuid4().hex
    # a new account has a club only where the franchise has one; elsewhere the app asks for it
    clubs = [c["id"] for c in D["clubs"] if c["franchise"] == code]
    SESSIONS[token] = {"franchise": code, "customer": None, "locale": r.arg("locale", ""), "club": clubs[0] if len(clubs) == 1 else None}
    return {"access_token": token}


# ---- franchise, design scheme, countries ----

@route("GET", P + "/franchise/settings.json")
def franchise_settings(r):
    f = find(D["franchises"], r.fr, "franchise", "code")
    s = json.loads(json.dumps(D["settings"]))
    s["franchise"].update(code=f["code"], title=f["title"])
    club_ids = {c["id"] for c in r.clubs()}
    s["prizes"] = [pub(p, "clubs") for p in D["prizes"] if club_ids & set(p["clubs"])]
    s["statuses"] = D["statuses"]
    return s


@route("GET", P + "/franchise/design.json")
def design_scheme(r):
    sc = D["scheme"]
    screens = {sid: {"design": "cards" if sid in sc["cardScreens"] else "canvas",
                     "components": [{"id": c, "variant": "", "version": 1, "parameters": sc["parameters"].get(c, {})} for c in comps]}
               for sid, comps in sc["screens"].items()}
    return dict(pub(sc, "cardScreens", "screens", "parameters"), screens=screens)


@route("GET", P + "/countries.json")
def countries(r):
    used = {c["country"] for c in D["clubs"] if r.arg("aggregator") == "true" or c["franchise"] == r.fr}
    return [c for c in D["countries"] if c["id"] in used]


@route("GET", P + "/cities.json")
def cities(r):
    country = r.arg("country")
    served = {cid for f in D["franchises"] for cid in f["cities"]}
    return [pub(c, "country") for c in D["cities"] if str(c["country"]) == country and c["id"] in served]


@route("GET", P + "/franchises.json")
def franchises(r):
    city, group = int(r.arg("city") or 0), int(r.arg("franchiseGroupId") or 0)
    in_country = {c["id"] for c in D["cities"] if str(c["country"]) == r.arg("country", str(c["country"]))}
    return [pub(f, "group", "cities") for f in D["franchises"]
            if in_country & set(f["cities"]) and (not city or city in f["cities"]) and (not group or group == f["group"])]


@route("GET", P + "/franchise/{code}.json")
def check_franchise(r, code):
    return pub(find(D["franchises"], code, "franchise", "code"), "group", "cities")


# ---- clubs, trainers, news ----

@route("GET", P + "/clubs.json")
def clubs(r):
    return [club_json(c) for c in r.clubs()]


@route("GET", P + "/club/{cid}.json")
def club(r, cid):
    return club_json(r.club(cid))


@route("GET", P + "/club/{cid}/prizes.json")
def prizes(r, cid):
    c = r.club(cid)
    return [pub(p, "clubs") for p in D["prizes"] if c["id"] in p["clubs"]]


@route("GET", P + "/trainers.json")
def trainers(r):
    ids = {int(r.arg("clubId"))} if r.arg("clubId") else {c["id"] for c in r.clubs()}
    if r.arg("clubId"):
        r.club(r.arg("clubId"))
    return [trainer_json(t) for t in D["trainers"] if ids & set(t["clubs"])]


@route("GET", P + "/trainer/{tid}.json")
def trainer(r, tid):
    t = find(D["trainers"], tid, "trainer")
    if r.arg("clubId") and int(r.arg("clubId")) not in t["clubs"]:
        raise missing("trainer", f"{tid} in club {r.arg('clubId')}")
    return trainer_json(t)


def comments(r, staff_id, staff):
    person = find(staff, staff_id, "staff")
    if r.arg("clubId") and int(r.arg("clubId")) not in person["clubs"]:
        raise missing("staff", f"{staff_id} in club {r.arg('clubId')}")
    items = sorted(comments_of(staff_id), key=lambda c: c["date"], reverse=True)
    if r.arg("id"):
        return [comment_json(find(items, r.arg("id"), "comment"))]
    return [comment_json(c) for c in page(items, r.arg("page"), r.arg("pageSize"))]


@route("GET", P + "/trainer/{sid}/comments.json")
def trainer_comments(r, sid):
    return comments(r, sid, D["trainers"])


@route("GET", P + "/salon/staff/{sid}/comments.json")
def staff_comments(r, sid):
    return comments(r, sid, D["salon"]["staff"])


@route("GET", P + "/club/{cid}/news.json")
def news(r, cid):
    c = r.club(cid)
    return sorted([pub(n, "clubs") | {"clubs": n["clubs"]} for n in D["news"] if c["id"] in n["clubs"]],
                  key=lambda n: n["publishDate"], reverse=True)


@route("GET", P + "/club/{cid}/videos.json")
def videos(r, cid):
    c = r.club(cid)
    return [v for v in D["videos"] if c["id"] in v["clubs"]]


# ---- notifications and locale ----

@route("GET", P + "/account/notifications.json")
def notifications(r):
    a = r.account
    mine = [pub(n, "customer") for n in NOTES if a and n["customer"] == a["id"]]
    return sorted(D["notifications"] + mine, key=lambda n: n["publishDate"], reverse=True)


@route("PUT", P + "/account/notifications-type.json", "user")
def notification_type(r):
    if r.arg("type") not in ("0", "1"):
        raise ApiError(400, 400, type="The type is 0 or 1")
    r.account["notificationsType"] = int(r.arg("type"))
    return {}


@route("PUT", P + "/account/locale.json")
def locale(r):
    (r.account or r.session)["locale"] = r.body.get("locale", "")
    return {}


@route("POST", P + "/device.json")
def device(r):
    DEVICES[r.token] = {"token": r.body.get("token"), "platform": r.body.get("platform")}
    return {}


# ---- sign-in ----

def sign_in(r, phone):
    """The session's customer becomes the account of that phone (a new one when there is none)."""
    a = next((x for x in ACCOUNTS.values() if x["phone"] == phone), None)
    if not a:
        n = next(SEQ)
        a = ACCOUNTS.setdefault(f"c{n}", {"id": f"c{n}", "phone": phone, "login": phone, "card": f"100{n}",
                                          "club": r.home_club()["id"], "locale": r.session.get("locale", ""),
                                          "notificationsType": 1, "credits": 0, "totalCredits": 0})
    token = uuid.uuid4().hex
    SESSIONS[token] = dict(r.session, customer=a["id"], pending=None)
    print(f"  signed in: {phone} as customer {a['id']}", flush=True)
    return {"result": "success", "registrationNeeded": not a.get("firstName"), "newAccessToken": token}


@route("GET", P + "/club/{cid}/auth-types.json")
def auth_types(r, cid):
    offered = r.club(cid).get("authTypes")
    return [t for t in D["authTypes"] if not offered or t["type"] in offered]


@route("POST", P + "/account/recovery.json")
def recovery(r):
    phone, kind = digits(r.body.get("phone")), r.body.get("authType")
    if len(phone) < 10:
        raise ApiError(400, 1003, phone="Invalid phone number")
    t = find(D["authTypes"], kind, "auth type", "type")
    code = "".join(random.choice("0123456789") for _ in range(t["codeLength"]))
    r.session["pending"] = {"phone": phone, "code": code}
    print(f"  *** {t['title']} code for +{phone}: {code} ***", flush=True)
    return {"result": "success"}


@route("POST", P + "/account/confirm.json")
def confirm(r):
    pending = r.session.get("pending")
    if not pending:
        raise ApiError(400, 1002, phone="Ask for a code first")
    if str(r.body.get("code", "")).strip() != pending["code"]:
        raise ApiError(400, 1008, code="Wrong code")
    return sign_in(r, pending["phone"])


@route("POST", P + "/account/auth-request.json")
def auth_request(r):
    phone, method = digits(r.arg("phone")), r.arg("method")
    if len(phone) < 10:
        raise ApiError(400, 1003, phone="Invalid phone number")
    rid = uuid.uuid4().hex[:12]
    OUTGOING[rid] = {"phone": phone, "method": method, "polled": None}
    bot = f"https://t.me/demofitness_bot?start={rid}" if method == "outgoing_telegram" else f"https://wa.me/{D['outgoingPhone']}?text={rid}"
    print(f"  outgoing auth {rid}: +{phone} is to reach {D['outgoingPhone']} by {method}", flush=True)
    return {"requestId": rid, "method": method, "outgoingId": D["outgoingPhone"] if method == "outgoing_call" else "demofitness_bot",
            "link": "" if method == "outgoing_call" else bot}


@route("GET", P + "/account/auth-request/{rid}.json")
def auth_token(r, rid):
    """No telephony here: the caller's call or message counts as arrived at the second poll."""
    req = OUTGOING.get(rid)
    if not req or req["phone"] != digits(r.arg("phone")) or req["method"] != r.arg("method"):
        raise missing("auth request", rid)
    if not req["polled"]:
        req["polled"] = time.time()
        raise ApiError(400, 1001, request="Waiting for your call")
    del OUTGOING[rid]
    return sign_in(r, req["phone"])


@route("POST", P + "/account/telegram.json")
def telegram(r):
    return {"bot": "demofitness_bot", "url": f"https://t.me/demofitness_bot?start={r.token[:12]}&return={r.body.get('returnUrl', '')}"}


PROFILE_FIELDS = ("email", "firstName", "middleName", "lastName", "birthday", "gender", "passportSeries", "passportNumber",
                  "passportDate", "passportPlace", "residencePlace", "additionalPhone", "carNumber")


def update_profile(r):
    a, b = r.cust, r.body
    card = b.get("card") or b.get("primaryCard")
    if card and any(x["card"] == card and x is not a for x in ACCOUNTS.values()):
        raise ApiError(400, 1010, card="The card belongs to another phone")
    scheme = D["settings"]["franchise"]["customerScheme"]
    for k in ("firstName", "lastName", "middleName"):
        if scheme.get(k, {}).get("enabled") and scheme[k].get("required") and not (b[k] if b.get(k) is not None else a.get(k) or "").strip():
            raise ApiError(400, 400, **{k: "Enter the name"})
    a.update({k: b[k] for k in PROFILE_FIELDS if b.get(k) is not None}, **({"card": card} if card else {}))
    if b.get("promoCode"):
        if b["promoCode"].upper() not in D["promoCodes"] and not any(x.get("promoCode") == b["promoCode"] for x in ACCOUNTS.values()):
            raise ApiError(400, 400, promoCode="Unknown promo code")
        # a code is credited once to a customer, and never the customer's own invitation code
        code, used = b["promoCode"].upper(), a.setdefault("usedPromoCodes", [])
        if code != (a.get("promoCode") or "").upper() and code not in used:
            used.append(code)
            add_points(a, 100, f"Promo code {b['promoCode']}")
    return a


@route("POST", P + "/account/register.json", "user")
def register(r):
    update_profile(r)
    return {}


# ---- account ----

@route("GET", P + "/account/settings.json")
def account_settings(r):
    return settings_json(r)


@route("PUT", P + "/account/profile.json", "user")
def account_update(r):
    update_profile(r)
    return {"success": True}


@route("POST", P + "/account/logout.json")
def logout(r):
    """The session ends: its token is no longer known."""
    SESSIONS.pop(r.token, None)
    DEVICES.pop(r.token, None)
    return {}


@route("DELETE", P + "/account.json", "user")
def account_delete(r):
    a = ACCOUNTS.pop(r.account["id"])
    for s in SESSIONS.values():
        if s.get("customer") == a["id"]:
            s["customer"] = None
    return {}


@route("PUT", P + "/account/club.json")
def default_club(r):
    c = r.club(r.arg("clubId"))
    (r.cust if r.account else r.session)["club"] = c["id"]
    return {}


@route("GET", P + "/account/pass.json", "user")
def club_pass(r):
    a, t = r.cust, now()
    code = hashlib.sha1(f"{a['card']}:{int(t.timestamp()) // 300}".encode()).hexdigest()[:16]
    return {"code": code, "validThru": fmt(t + dt.timedelta(minutes=5)), "type": "default"}


@route("PUT", P + "/account/relation/{cid}/permission.json", "user")
def permission(r, cid):
    rel = find(r.account.get("relations", []), cid, "relative")
    perm = find(rel["permissions"], r.body.get("name"), "permission", "name")
    perm["value"] = bool(r.body.get("value", True))
    return {}


@route("GET", P + "/account/documents.json", "user")
def documents(r):
    return r.cust.get("documents", [])


@route("GET", P + "/account/document/{did}/file", "user")
def document_file(r, did):
    d = find(r.cust.get("documents", []), did, "document")
    return pdf(f"{d['title']} - {r.cust.get('firstName', '')} {r.cust.get('lastName', '')}, {d['updatedAt'][:10]}")


# ---- schedule and bookings ----

@route("GET", P + "/club/{cid}/schedule.json")
def club_schedule(r, cid):
    c = r.club(cid)
    monday = at(today() - dt.timedelta(days=today().weekday()), "00:00")
    first = parse_dt(r.arg("from"), monday)
    last = parse_dt(r.arg("to"), monday + dt.timedelta(weeks=D["settings"]["franchise"]["widgetHorizon"]))
    cust = r.account and r.cust
    return [class_json(i, day, cust) for i, day in classes({c["id"]}, first.astimezone(TZ).date(), last.astimezone(TZ).date())
            if first <= class_start(i, day) < last]


@route("GET", P + "/schedule/{sid}.json")
def schedule_item(r, sid):
    if sid in PERSONAL:
        return personal_json(PERSONAL[sid])
    if sid in RENTS:
        return rent_json(RENTS[sid])
    i, day = get_class(sid)
    r.club(D["timetable"][i]["club"])
    return class_json(i, day, r.account and r.cust)


@route("GET", P + "/account/schedule.json")
def user_schedule(r):
    """The customer's booked, waited-for and subscribed classes, personal trainings and rents, by club."""
    if not r.account:
        return {"schedules": []}
    cid = r.cust["id"]
    sids = {sid for sid, b in BOOKINGS.items() if cid in b} | {sid for c, sid in SUBS if c == cid}
    items = [(D["timetable"][get_class(sid)[0]]["club"], class_json(*get_class(sid), r.cust)) for sid in sids]
    items += [(p["club"], personal_json(p)) for p in PERSONAL.values() if p["customer"] == cid]
    items += [(find(D["rooms"], x["room"])["club"], rent_json(x)) for x in RENTS.values() if x["customer"] == cid]
    return {"schedules": [{"club": club_json(c), "schedule": sorted((j for k, j in items if k == c["id"]), key=lambda j: j["datetime"])}
                          for c in r.clubs() if any(k == c["id"] for k, _ in items)]}


def covered(cust, cost):
    """A paid class needs an active package or service with classes left on it."""
    if not cost:
        return True
    for s in cust.get("services", []):
        if s["status"] == "active" and s["type"] in ("package", "service") and s.get("balance", 0) > s.get("countReserves", 0):
            s["countReserves"] = s.get("countReserves", 0) + 1
            return True
    return False


def future_class(r, sid):
    """The class named in the path or in the body (ReserveJson.scheduleId), not begun yet."""
    sid = sid or r.body.get("scheduleId") or r.arg("scheduleId")
    i, day = get_class(str(sid))
    if class_start(i, day) <= now():
        raise ApiError(400, 3004, schedule="The class has already begun")
    return str(sid), i, day, r.cust, BOOKINGS.setdefault(str(sid), {})


def reserve(r, sid=None):
    sid, i, day, cust, books = future_class(r, sid)
    t = D["timetable"][i]
    if books.get(cust["id"], {}).get("status") == "reserved":
        raise ApiError(400, 3005, schedule="You are already booked")
    if seats(i, day)[1] == 0:
        raise ApiError(400, 3003, schedule="No free places: join the waiting list")
    if not covered(cust, t.get("cost")):
        raise ApiError(400, 3002, payment=f"The class costs {t['cost']}: buy a package first")
    books[cust["id"]] = {"status": "reserved", "id": str(next(SEQ)), "comment": r.body.get("comment") or "", "paid": bool(t.get("cost"))}
    note(cust, f"You are booked: {find(D['workouts'], t['workout'])['title']}, {fmt(class_start(i, day))}", "schedule")
    return {"result": "success"}


def cancel_reserve(r, sid=None):
    sid, i, day, cust, books = future_class(r, sid)
    b = books.get(cust["id"])
    if not b or b["status"] != "reserved":
        raise missing("booking", f"{sid} of {cust['id']}")
    del books[cust["id"]]
    if b.get("paid"):
        s = next((s for s in cust.get("services", []) if s.get("countReserves")), None)
        if s:
            s["countReserves"] -= 1
    waiting = next((c for c, x in books.items() if x["status"] == "waiting"), None)
    if waiting and seats(i, day)[1] > 0:
        books[waiting]["status"] = "reserved"
        note(ACCOUNTS[waiting], f"A place is free: you are booked for {fmt(class_start(i, day))}", "schedule")
    return {"result": "success"}


def waiting_join(r, sid=None):
    sid, i, day, cust, books = future_class(r, sid)
    if seats(i, day)[1] > 0:
        raise ApiError(400, 3006, schedule="There are free places: book the class")
    if cust["id"] in books:
        raise ApiError(400, 3005, schedule="You are already on the list")
    books[cust["id"]] = {"status": "waiting", "id": str(next(SEQ)), "comment": r.body.get("comment") or ""}
    return {"result": "success"}


def waiting_leave(r, sid=None):
    sid, i, day, cust, books = future_class(r, sid)
    if books.get(cust["id"], {}).get("status") != "waiting":
        raise missing("waiting list record", sid)
    del books[cust["id"]]
    return {"result": "success"}


def subscribe(r, sid=None):
    """Adds a class to the customer's own schedule (no booking); answers its subscriptionId."""
    sid, i, day, cust, _ = future_class(r, sid)
    SUBS.setdefault((cust["id"], sid), next(SEQ))
    return {"subscriptionId": SUBS[(cust["id"], sid)]}


def unsubscribe(r, sub):
    key = next((k for k, v in SUBS.items() if str(v) == str(sub) and k[0] == r.cust["id"]), None)
    if not key:
        raise missing("subscription", sub)
    del SUBS[key]
    return {"result": "success"}


def reminder(r, sid=None):
    """The pre-entry reminder of a class: on unless add=false / enabled=false."""
    sid, i, day, cust, _ = future_class(r, sid)
    on = (r.arg("add") or r.arg("enabled") or str(r.body.get("enabled", "true"))).lower() != "false" and r.h.command != "DELETE"
    (REMINDERS.add if on else REMINDERS.discard)((cust["id"], sid))
    return {"result": "success"}


# class bookings, waiting list, the customer's own schedule and reminders: one table of paths
for _m, _path, _fn in [("POST", "/account/reserve.json", reserve), ("POST", "/account/reserve-cancel.json", cancel_reserve),
                       ("POST", "/schedule/{sid}/waiting-list.json", waiting_join), ("DELETE", "/schedule/{sid}/waiting-list.json", waiting_leave),
                       ("POST", "/account/schedule/{sid}.json", subscribe), ("DELETE", "/account/schedule/subscription/{sub}.json", unsubscribe),
                       ("PUT", "/schedule/{sid}/reminder.json", reminder)]:
    route(_m, P + _path, "user")(_fn)


@route("POST", P + "/event/{eid}/rate.json", "user")
def rate_event(r, eid):
    cust, mark = r.cust, int(r.arg("rating") or 0)
    if not 1 <= mark <= 10:
        raise ApiError(400, 400, rating="The rating is 1 to 10")
    ev = next((e for e in cust.get("eventsToRate", []) if e["eventId"] == eid), None)
    if ev:
        cust["eventsToRate"].remove(ev)
    elif cust["id"] in BOOKINGS.get(eid, {}) and class_start(*get_class(eid)) < now():
        ev = {"trainerId": D["timetable"][get_class(eid)[0]]["trainer"]}
    else:
        raise missing("event", eid)
    D["comments"].append({"id": f"cm{next(SEQ)}", "staff": r.arg("eventAssistantId") or ev["trainerId"], "text": r.arg("comment", ""),
                          "date": fmt(now()), "rating": min(mark, 5), "client": cust.get("firstName") or "Guest"})
    return {}


# ---- points ----

def add_points(a, credits, comment):
    a["credits"] = a.get("credits", 0) + credits
    a["totalCredits"] = a.get("totalCredits", 0) + max(credits, 0)
    a.setdefault("pointsHistory", []).append({"datetime": fmt(now()), "direction": "in" if credits >= 0 else "out",
                                              "credits": abs(credits), "comment": comment})


@route("GET", P + "/bonuses/info.json")
def point_rules(r):
    return D["pointRules"]


@route("GET", P + "/bonuses/history.json", "user")
def points_history(r):
    # an operation's id is its place in the kept list, which only grows
    h = [dict(x, id=n + 1) for n, x in enumerate(r.cust.get("pointsHistory", []))]
    h.sort(key=lambda x: (parse_dt(x["datetime"]), x["id"]), reverse=True)
    return page(h, r.arg("page"), r.arg("pageSize"))


@route("POST", P + "/bonuses/reward/{code}.json", "user")
def reward(r, code):
    a = r.account
    # sharing earns the social rule's points under the network's own code (vk_post, facebook_video, ...)
    if re.fullmatch(r"(vk|facebook|twitter)_(post|video|activity|promo)", code.lower()):
        rule = dict(find([x for x in D["pointRules"] if x["type"] == "social"], "SHARE", "social rule", "code"), code=code.upper())
    else:
        rule = find([x for x in D["pointRules"] if x["type"] == "reward"], code.upper(), "reward code", "code")
    key = (a["id"], rule["code"], r.body.get("objectId"), today())
    if key in USED_CODES:
        raise ApiError(400, 4041, code="This code was already used today")
    USED_CODES.add(key)
    add_points(a, rule["credits"], rule["comment"])
    note(a, f"+{rule['credits']} points: {rule['comment']}", "loyalty")
    return {"balance": balance(a), "bonus": {}}


# ---- forms and images ----

@route("POST", P + "/form/{name}.json")
def form(r, name):
    b = r.body
    if name == "prize":
        a = r.cust
        prize = find(D["prizes"], b.get("prizeId"), "prize")
        if a.get("credits", 0) < prize["totalCredits"]:
            raise ApiError(400, 4041, credits=f"The prize needs {prize['totalCredits']} points")
        add_points(a, -prize["totalCredits"], prize["title"])
    print(f"  form '{name}': {json.dumps(b, ensure_ascii=False)}", flush=True)
    return {}


@route("POST", P + "/upload/image.json")
def upload(r):
    ctype = r.h.headers.get("Content-Type", "")
    boundary = ctype.split("boundary=")[-1].strip('"').encode()
    part = next((p for p in r.raw.split(b"--" + boundary) if b'name="image"' in p), None)
    if not boundary or part is None:
        raise ApiError(400, 400, image="No image part")
    n = next(SEQ)
    UPLOADS[str(n)] = part.split(b"\r\n\r\n", 1)[-1].rstrip(b"\r\n-")
    return {"url": f"{BASE}/uploads/{n}"}


# ---- courses ----

def course_json(c, cust=None):
    seats_ = COURSE_SEATS.setdefault(c["id"], [])
    rels = [x["id"] for x in cust.get("relations", [])] if cust else []
    mine = bool(cust and cust["id"] in seats_)
    # a course that the shop sells is bought; one that it doesn't takes requests
    sold = any(s.get("course") == c["id"] for s in skus(c["club"]))
    return dict(pub(c, "club", "periods", "taken", "trainers", "rooms"),
                availableSlots=max(c["totalSlots"] - c["taken"] - len(seats_), 0),
                recordStatus="recorded" if mine else "buy" if sold else "sendApplication",
                reserved=mine, trainers=[{"id": t["id"], "title": t["title"], "photo": t["photo"]} for t in map(lambda x: find(D["trainers"], x), c["trainers"])],
                rooms=[{"title": find(D["rooms"], x)["title"]} for x in c["rooms"]],
                relations=[{"customerId": x, "recordStatus": "recorded" if x in seats_ else "buy", "reserved": x in seats_} for x in rels])


@route("GET", P + "/club/{cid}/courses.json")
def courses(r, cid):
    c = r.club(cid)
    return {"course": [course_json(x, r.account and r.cust) for x in D["courses"] if x["club"] == c["id"]]}


@route("GET", P + "/course/{cid}.json")
def course(r, cid):
    return {"course": [course_json(find(D["courses"], cid, "course"), r.account and r.cust)]}


@route("GET", P + "/course/{cid}/periods.json")
def course_periods(r, cid):
    c = find(D["courses"], cid, "course")
    if r.arg("cycleId") not in (None, c["cycle"]["id"]) or r.arg("skuId") not in (None, c["service"]["id"]):
        raise missing("cycle", f"{r.arg('cycleId')} / sku {r.arg('skuId')}")
    return c["periods"]


@route("POST", P + "/course/{cid}/reserve.json", "user")
def course_reserve(r, cid):
    c, cust = find(D["courses"], cid, "course"), r.cust
    seats_ = COURSE_SEATS.setdefault(cid, [])
    if cust["id"] in seats_:
        raise ApiError(400, 3005, course="You are already on the course")
    if c["totalSlots"] - c["taken"] - len(seats_) <= 0:
        raise ApiError(400, 3003, course="No free places")
    seats_.append(cust["id"])
    note(cust, f"You are on the course {c['title']}", "schedule")
    return {}


# ---- rent ----

def rent_rooms(r):
    return [x for x in D["rooms"] if x.get("rent") and x["club"] == r.home_club()["id"]]


def rent_groups(room_id):
    return [g for g in D["rent"]["services"] if not room_id or room_id in g["rooms"]]


def busy(intervals, start, minutes):
    end = start + dt.timedelta(minutes=minutes)
    return any(s < end and start < s + dt.timedelta(minutes=m) for s, m in intervals)


@route("GET", P + "/rent/rooms.json")
def rent_list(r):
    return [{"id": x["id"], "title": x["title"], "description": x["description"], "cost": x["cost"], "area": int(x["area"]),
             "capacity": x["capacity"], "resourcesUsed": any(res["room"] == x["id"] for res in D["rent"]["resources"]),
             "photo": (x["pictures"] or [""])[0], "pictures": x["pictures"]} for x in rent_rooms(r)]


@route("GET", P + "/rent/services.json")
def rent_services(r):
    return [{"id": g["id"], "title": g["title"], "services": [pub(s, "price") for s in g["services"]]} for g in rent_groups(r.arg("roomId"))]


def rent_service(sid):
    for g in D["rent"]["services"]:
        for s in g["services"]:
            if s["id"] == sid:
                return g, s
    raise missing("rent service", sid)


@route("GET", P + "/rent/resources.json")
def rent_resources(r):
    g, _ = rent_service(r.arg("serviceId"))
    rooms = [r.arg("roomId")] if r.arg("roomId") else g["rooms"]
    taken = {res for x in RENTS.values() if busy([(parse_dt(x["dateTime"]), x["length"])], now(), 1) for res in x["resources"]}
    return [{"id": x["id"], "title": x["title"], "free": x["id"] not in taken} for x in D["rent"]["resources"] if x["room"] in rooms]


@route("GET", P + "/rent/slots.json")
def rent_slots(r):
    g, s = rent_service(r.arg("serviceId"))
    room = find(D["rooms"], r.arg("roomId") or g["rooms"][0], "room")
    club, day = find(D["clubs"], room["club"]), parse_dt(r.arg("date"), now()).date()
    wanted = set(r.args("resources"))
    taken = [(parse_dt(x["dateTime"]), x["length"]) for x in RENTS.values()
             if x["room"] == room["id"] and (not wanted or wanted & set(x["resources"]) or not x["resources"])]
    taken += [(class_start(i, d), find(D["workouts"], D["timetable"][i]["workout"])["duration"])
              for i, d in classes({room["club"]}, day, day) if D["timetable"][i]["room"] == room["id"]]
    out, t = [], at(day, club["open"])
    while t + dt.timedelta(minutes=s["seanceLength"]) <= at(day, club["close"]):
        if t > now() and not busy(taken, t, s["seanceLength"]):
            out.append({"dateTime": fmt(t), "length": s["seanceLength"], "rentalId": f"{s['id']}:{room['id']}",
                        "price": s["price"], "serviceTitle": s["title"]})
        t += dt.timedelta(minutes=60)
    return out


@route("POST", P + "/rent/reserve.json", "user")
def rent_reserve(r):
    b, cust = r.body, r.cust
    g, s = rent_service(b.get("serviceId") or (b.get("rentalId") or "").split(":")[0])
    room = find(D["rooms"], b.get("roomId") or (b.get("rentalId") or ":").split(":")[1] or g["rooms"][0], "room")
    records = b.get("recordArray") or []
    if not records:
        raise ApiError(400, 400, recordArray="Choose a time")
    for rec in records:
        start = parse_dt(rec["dateTime"])
        if start <= now() or any(x["room"] == room["id"] and busy([(parse_dt(x["dateTime"]), x["length"])], start, rec["length"])
                                 for x in RENTS.values()):
            return {"result": "error", "code": 3007}
    for rec in records:
        rid = f"rent{next(SEQ)}"
        RENTS[rid] = {"id": rid, "customer": cust["id"], "room": room["id"], "service": s["id"], "serviceTitle": s["title"],
                      "dateTime": fmt(parse_dt(rec["dateTime"])), "length": rec["length"],
                      "resources": b.get("resources") or [], "price": s["price"] * rec["length"] // s["seanceLength"]}
    note(cust, f"Rent booked: {s['title']}, {records[0]['dateTime']}", "schedule")
    return {"result": "success"}


@route("DELETE", P + "/rent/{rid}.json", "user")
def rent_cancel(r, rid):
    x = RENTS.get(rid)
    if not x or x["customer"] != r.cust["id"]:
        raise missing("rent", rid)
    del RENTS[rid]
    return {}


# ---- personal training ----

def busy_trainer(tid, day):
    t = [(class_start(i, d), find(D["workouts"], D["timetable"][i]["workout"])["duration"])
         for i, d in classes({c["id"] for c in D["clubs"]}, day, day) if D["timetable"][i]["trainer"] == tid]
    return t + [(parse_dt(p["datetime"]), 60) for p in PERSONAL.values() if p["trainer"] == tid]


def personal_trainers(club_id):
    return [t for t in D["trainers"] if t["canTrainPersonally"] and (not club_id or int(club_id) in t["clubs"])]


def free_times(club, tids, day, minutes):
    out, t = [], at(day, club["open"])
    while t + dt.timedelta(minutes=minutes) <= at(day, club["close"]):
        if t > now() and any(not busy(busy_trainer(tid, day), t, minutes) for tid in tids):
            out.append(t)
        t += dt.timedelta(minutes=60)
    return out


def personal_args(r):
    club = r.club(r.arg("clubId")) if r.arg("clubId") else r.home_club()
    tids = [r.arg("trainerId")] if r.arg("trainerId") else [t["id"] for t in personal_trainers(club["id"])]
    for tid in tids:
        find(personal_trainers(club["id"]), tid, "trainer")
    sku = find([s for s in skus(club["id"]) if s.get("personal")], r.arg("skuId"), "service") if r.arg("skuId") else {}
    return club, tids, sku.get("length", 60)


@route("GET", P + "/personal/trainers.json")
def slot_trainers(r):
    club, tids, minutes = personal_args(r)
    first, last = parse_dt(r.arg("from"), now()), parse_dt(r.arg("to"), now() + dt.timedelta(days=13))
    days = [first.astimezone(TZ).date() + dt.timedelta(days=n) for n in range(min((last - first).days + 1, 31))]
    return [trainer_json(find(D["trainers"], t)) for t in tids
            if any(first <= x <= last for d in days for x in free_times(club, [t], d, minutes))]


@route("GET", P + "/personal/services.json")
def slot_services(r):
    club, _, _ = personal_args(r)
    return [{"id": n["id"], "title": n["title"], "priority": n["priority"], "services": [sku_json(s) for s in n["skus"] if s.get("personal")]}
            for t in D["shop"] if club["id"] in t["clubs"] for n in t["nomenclatures"] if any(s.get("personal") for s in n["skus"])]


@route("GET", P + "/personal/dates.json")
def slot_dates(r):
    club, tids, minutes = personal_args(r)
    days = [today() + dt.timedelta(days=n) for n in range(14)]
    return [{"date": d.isoformat(), "available": bool(free_times(club, tids, d, minutes))} for d in days]


@route("GET", P + "/personal/slots.json")
def slot_times(r):
    club, tids, minutes = personal_args(r)
    return [{"datetime": fmt(t), "length": minutes} for t in free_times(club, tids, parse_dt(r.arg("date")).date(), minutes)]


@route("POST", P + "/club/{cid}/personal/reserve.json", "user")
def personal_reserve(r, cid):
    club, cust, b = r.club(cid), r.cust, r.body
    sku = find([s for s in skus(club["id"]) if s.get("personal")], b.get("serviceId"), "service")
    start = parse_dt(b.get("datetime"))
    tids = [b["trainerId"]] if b.get("trainerId") else [t["id"] for t in personal_trainers(club["id"])]
    tid = next((t for t in tids if start in free_times(club, [t], start.date(), sku.get("length", 60))), None)
    if not tid:
        raise ApiError(400, 3003, datetime="The time is no longer free")
    pid = f"p{next(SEQ)}"
    PERSONAL[pid] = {"id": pid, "customer": cust["id"], "club": club["id"], "trainer": tid, "service": sku["id"],
                     "datetime": fmt(start), "comment": b.get("comment") or ""}
    note(cust, f"Personal training booked: {fmt(start)}", "schedule")
    return {}


@route("DELETE", P + "/account/personal/{pid}.json", "user")
def personal_cancel(r, pid):
    p = PERSONAL.get(pid)
    if not p or p["customer"] != r.cust["id"]:
        raise missing("personal training", pid)
    del PERSONAL[pid]
    return {}


# ---- the customer's services and visits ----

def service(r, sid):
    return find(r.cust.get("services", []), sid, "service")


def service_json(s):
    rec = {"status": "active" if s.get("recurrent") else "cancelled", "nextDate": s.get("endDate"), "canBeCanceled": bool(s.get("recurrent")),
           "price": {"amount": s["recurrentPrice"], "currency": {"alfa3": "RUB", "precision": 0, "title": "Russian ruble",
                                                                       "symbol": "₽", "locale": "ru_RU"}}} if "recurrentPrice" in s else None
    return dict(pub(s, "modifiers", "freezes", "recurrentPrice"), recurrentSettings=rec)


@route("GET", P + "/account/services.json", "user")
def active_services(r):
    keys = ("id", "title", "priceType", "type", "status", "typeService", "endDate", "statusDate", "balance", "initialBalance",
            "countReserves", "recurrent", "recurrentSettings")
    return [{k: v for k, v in service_json(s).items() if k in keys} for s in r.cust.get("services", [])]


@route("GET", P + "/account/service/{sid}.json", "user")
def service_details(r, sid):
    s = service(r, sid)
    return dict(service_json(s), futureFreezes=s.get("freezes", []), availableModifiers=s.get("modifiers", []),
                services=[{"id": f"{sid}-{n}", "title": t, "type": "service", "status": s["status"]} for n, t in enumerate(("Gym", "Group classes", "Pool"))]
                if s["type"] == "membership" else [])


@route("POST", P + "/account/service/{sid}/freeze.json", "user")
def freeze(r, sid):
    s, days = service(r, sid), int(r.arg("days") or 0)
    begin = parse_dt(r.arg("begin"), at(today() + dt.timedelta(days=1), "00:00")).date()
    if not s.get("totalFrozen"):
        raise ApiError(400, 400, service="This service can't be frozen")
    if days < s.get("minFrozenCount", 1) or days > s["balanceFrozen"]:
        raise ApiError(400, 400, days=f"Freeze for {s.get('minFrozenCount', 1)} to {s['balanceFrozen']} days")
    if begin < today():
        raise ApiError(400, 400, begin="The freeze can't begin in the past")
    s.setdefault("freezes", []).append({"id": f"fr{next(SEQ)}", "fromDate": begin.isoformat(),
                                        "toDate": (begin + dt.timedelta(days=days - 1)).isoformat()})
    s["balanceFrozen"] -= days
    s["endDate"] = (dt.date.fromisoformat(s["endDate"][:10]) + dt.timedelta(days=days)).isoformat()
    if begin == today():
        s["status"], s["statusDate"] = "frozen", today().isoformat()
    return {}


@route("DELETE", P + "/account/service/{sid}/freeze.json", "user")
def unfreeze(r, sid):
    s = service(r, sid)
    fs = s.get("freezes", [])
    f = find(fs, r.arg("freezeId"), "freeze") if r.arg("freezeId") else (fs or [None])[-1]
    if not f:
        raise missing("freeze", sid)
    fs.remove(f)
    days = (dt.date.fromisoformat(f["toDate"]) - dt.date.fromisoformat(f["fromDate"])).days + 1
    s["balanceFrozen"] += days
    s["endDate"] = (dt.date.fromisoformat(s["endDate"][:10]) - dt.timedelta(days=days)).isoformat()
    if s["status"] == "frozen":
        s["status"], s["statusDate"] = "active", today().isoformat()
    return {}


@route("POST", P + "/account/service/{sid}/activate.json", "user")
def activate(r, sid):
    s = service(r, sid)
    if s["status"] != "notactive":
        raise ApiError(400, 400, service="The service is already active")
    s.update(status="active", statusDate=today().isoformat(), activeDate=today().isoformat(), activationEnabled=False)
    return {}


@route("DELETE", P + "/account/service/{sid}/recurrent-cancel.json", "user")
def recurrent_cancel(r, sid):
    s = service(r, sid)
    if not s.get("recurrent"):
        raise ApiError(400, 400, service="No recurrent payment to cancel")
    s["recurrent"] = False
    return {}


def modifier_json(m, s):
    return dict(m, services=[{k: v for k, v in service_json(s).items() if k in ("id", "title", "type", "status", "endDate")}])


@route("GET", P + "/account/service/{sid}/modifiers.json", "user")
def modifiers(r, sid):
    s = service(r, sid)
    return [modifier_json(m, s) for m in D["modifiers"] if m["type"] in s.get("modifiers", []) and m["type"] == r.arg("type", m["type"])]


@route("GET", P + "/club/{cid}/nomenclature/modifier/{mid}.json", "user")
def modifier_sku(r, cid, mid):
    r.club(cid)
    m = find(D["modifiers"], mid, "modifier")
    s = next((s for s in r.cust.get("services", []) if m["type"] in s.get("modifiers", [])), None)
    if not s:
        raise missing("modifier", mid)
    return modifier_json(m, s)


def visits(cust):
    out = [{**v, "start": parse_dt(v["start"])} for v in cust.get("visits", [])]
    for sid, b in BOOKINGS.items():
        i, day = get_class(sid)
        if cust["id"] in b and b[cust["id"]]["status"] == "reserved" and class_start(i, day) < now():
            t = D["timetable"][i]
            w, tr = find(D["workouts"], t["workout"]), find(D["trainers"], t["trainer"])
            out.append({"start": class_start(i, day), "minutes": w["duration"], "workout": w["title"], "trainer": tr["title"],
                        "trainerPosition": tr["position"], "room": find(D["rooms"], t["room"])["title"]})
    return sorted(out, key=lambda v: v["start"], reverse=True)


@route("GET", P + "/account/visits.json", "user")
def visit_history(r):
    first = parse_dt(r.arg("from"), None) or (parse_dt(r.arg("startDate")) if re.match(r"\d{4}-", r.arg("startDate", "")) else None)
    last = parse_dt(r.arg("to"), None) or (parse_dt(r.arg("endDate")) if re.match(r"\d{4}-", r.arg("endDate", "")) else None)
    out = []
    for n, v in enumerate(visits(r.cust)):
        if (first and v["start"] < first) or (last and v["start"] > last):
            continue
        end = fmt(v["start"] + dt.timedelta(minutes=v["minutes"]))
        out.append({"id": f"v{n}", "startDate": fmt(v["start"]), "endDate": end, "historyEvents": [
            {"id": f"v{n}-1", "startDate": fmt(v["start"]), "endDate": end, "trainer": v["trainer"], "trainerPosition": v["trainerPosition"],
             "workout": v["workout"], "room": v["room"], "count": 1, "status": "visited", "arrivalStatus": "arrived"}]})
    return out if r.arg("from") or r.arg("to") else page(out, r.arg("page"), r.arg("pageSize"))


@route("GET", P + "/account/guest-visits.json", "user")
def guest_visits(r):
    # as for the visits, the app may put a service id and a paging stamp where the dates go
    first, last = (parse_dt(r.arg(k)) if re.match(r"\d{4}-", r.arg(k, "")) else None for k in ("startDate", "endDate"))
    out = [g for g in sorted(r.cust.get("guestVisits", []), key=lambda g: g["startDate"], reverse=True)
           if not (first and parse_dt(g["startDate"]) < first) and not (last and parse_dt(g["startDate"]) > last)]
    return page(out, r.arg("page"), r.arg("pageSize"))


# ---- deposits and debts ----

# Lists sent in full every time, with no 304: the app reads no copy of its own back for these.
FULL = {P + "/account/deposits.json"}


@route("GET", P + "/account/deposits.json", "user")
def deposits(r):
    return r.cust.get("deposits", [])


@route("GET", P + "/account/deposit/{did}/history.json", "user")
def deposit_history(r, did):
    find(r.cust.get("deposits", []), did, "deposit")
    h = sorted(r.cust.get("depositHistory", {}).get(did, []), key=lambda x: x["time"], reverse=True)
    stamp = int(r.arg("timestamp") or 0) / 1000
    days = {"week": 7, "month": 31, "year": 366}.get(r.arg("period", ""), None)
    h = [x for x in h if (not stamp or parse_dt(x["time"]).timestamp() <= stamp)
         and (not days or parse_dt(x["time"]) >= now() - dt.timedelta(days=days))]
    return page(h, r.arg("page"), r.arg("pageSize"))


@route("GET", P + "/account/debt.json", "user")
def debt(r):
    return {"debt": sum(x["cost"] for x in r.cust.get("debts", []))}


@route("GET", P + "/account/debts.json", "user")
def debts(r):
    deps = r.cust.get("deposits", [])
    return [dict(pub(x, "deposit"), hook=None, depositAccount=next((d for d in deps if d["id"] == x.get("deposit")), None))
            for x in r.cust.get("debts", [])]


# ---- shop and payment: a billing stand-in that completes no card or SBP payment ----

@route("GET", P + "/club/{cid}/nomenclature.json")
def nomenclature(r, cid):
    c = r.club(cid)
    act, trainer_, course_, prolong = r.arg("activityId"), r.arg("trainerId"), r.arg("courseId"), r.arg("prolongServiceId")
    cycle = r.arg("cycleId") and next((x["id"] for x in D["courses"] if x["cycle"]["id"] == r.arg("cycleId")), "-")

    def fits(s):
        return ((not act or act in s.get("activities", [])) and (not trainer_ or s.get("personal"))
                and (not course_ or s.get("course") == course_) and (not prolong or s.get("prolongate"))
                and (not cycle or s.get("course") == cycle))
    out = []
    for t in D["shop"]:
        if c["id"] not in t["clubs"]:
            continue
        ns = [dict(n, skus=[sku_json(s) for s in n["skus"] if fits(s)]) for n in t["nomenclatures"]]
        ns = [n for n in ns if n["skus"]]
        if ns:
            out.append(dict(pub(t, "clubs"), nomenclatures=ns))
    return out


@route("GET", P + "/club/{cid}/nomenclature/prices/{sku}.json")
def sku_prices(r, cid, sku):
    s = find(skus(r.club(cid)["id"]), sku, "sku")
    return D["prices"].get(sku) or [{"id": s["id"], "title": s["title"], "description": s["description"], "price": s["price"]}]


@route("GET", P + "/club/{cid}/nomenclature/agreement/{sku}.json")
def sku_agreement(r, cid, sku):
    find(skus(r.club(cid)["id"]), sku, "sku")
    return {"url": f"{D['agreementUrl']}?sku={sku}"}


@route("POST", P + "/payment/{flow}/types.json", "user")
def payment_types(r, flow):
    b = r.body
    # an unknown promo code is not applied: the answer names no code, and the app says it is wrong
    promo = b.get("promoCode") if (b.get("promoCode") or "").upper() in D["promoCodes"] else ""
    cust, full, discount = order(r, b.get("items"), b.get("count"), promo)
    price = full - discount
    types = [{"id": "card", "type": "card", "name": "Bank card", "amount": price, "isMaster": True, "availableAmount": price,
              "methods": [{"type": "paymentGate", "properties": {}}, {"type": "sbp", "properties": {}}]}]
    if flow != "refill":
        types += [{"id": d["id"], "type": "bonus" if d["type"] == "bonus" else "account", "name": d["name"], "amount": d["balance"], "isMaster": False,
                   "availableAmount": d["balance"], "methods": []} for d in cust.get("deposits", [])]
    recurrent = any(s.get("recurrent") for s in skus() if bought(s, b.get("items")))
    return {"entityId": f"order-{next(SEQ)}", "fullPrice": full, "discount": discount, "price": price,
            "promoCode": promo, "types": types, "recurrent": recurrent, "agreementUrl": D["agreementUrl"]}


@route("POST", P + "/payment/{flow}/review.json", "user")
def review_price(r, flow):
    b = r.body
    cust, full, discount = order(r, b.get("objectIds"), 1, b.get("promoCode"))
    for p in b.get("types") or []:
        if p.get("type") in ("account", "bonus"):
            find(cust.get("deposits", []), p.get("depositId"), "deposit")
    # the price of the order when paid so; the app splits it between the chosen payments
    return {"price": full - discount}


@route("POST", P + "/payment.json", "user")
def payment(r):
    b, cust = r.body, r.cust
    if b.get("items"):
        _, full, discount = order(r, b["items"], b.get("count"), b.get("promoCode"))
        amount = full - discount
    else:
        amount = sum(float(p.get("amount") or 0) for p in b.get("payments") or [])
    if amount <= 0:
        raise ApiError(400, 400, amount="Nothing to pay")
    pid = uuid.uuid4().hex
    sbp = any(p.get("method") == "sbp" for p in b.get("payments") or [])
    paid = settled(cust, b, amount)
    PAYMENTS[pid] = {"uuid": pid, "customer": cust["id"], "flow": b.get("flow"), "amount": amount, "status": "2" if paid else "1", "sbp": sbp}
    parts = [f"{p.get('type')} {p.get('depositId') or ''} {p.get('amount')}".replace("  ", " ") for p in b.get("payments") or []]
    gift = b.get("purchaseRecipient") or {}
    print(f"  payment {pid}: {amount} for {b.get('items')} ({b.get('flow')}) by {parts}"
          + (f", a gift to {gift.get('phone')} {gift.get('email')}" if gift else "") + (", recurrent" if b.get("recurrent") else "")
          + ("; paid from the deposits" if paid else "; the billing stand-in leaves it unpaid"), flush=True)
    return payment_json(PAYMENTS[pid])


def bought(s, items):
    """Whether the order's items name the sku s or one of its price variants."""
    return any(i in (s["id"], s["externalId"]) or any(v["id"] == i for v in D["prices"].get(s["id"], [])) for i in items or [])


def settled(cust, b, amount):
    """A payment that the customer's deposits (the account, the points) cover in full is the club's to take: the
    deposits are debited, what was bought is added and the debts that it paid leave the customer's debts. A card or
    SBP payment is the bank's and stays unpaid."""
    parts = [(find(cust.get("deposits", []), p.get("depositId"), "deposit"), float(p.get("amount") or 0))
             for p in b.get("payments") or [] if p.get("type") in ("account", "bonus")]
    if not parts or len(parts) < len(b.get("payments")) or sum(x for _, x in parts) < amount:
        return False
    if any(x > d["balance"] for d, x in parts):
        raise ApiError(400, 400, amount="Not enough funds on the deposit")
    debts = [x for x in cust.get("debts", []) if x["id"] in (b.get("items") or [])]
    operation = "Debt payment: " + ", ".join(x["operation"] for x in debts) if debts else "Purchase"
    for d, x in parts:
        x = int(x) if x.is_integer() else x
        d["balance"] -= x
        cust.setdefault("depositHistory", {}).setdefault(d["id"], []).append({"time": fmt(now()), "operation": operation, "cost": -x})
    if debts:
        cust["debts"] = [x for x in cust["debts"] if x not in debts]
    for s in skus():
        if bought(s, b.get("items")):
            add_service(cust, s["title"], s["type"], s["amount"] * int(b.get("count") or 1))
    return True


def add_service(cust, title, kind, n):
    cust.setdefault("services", []).append({"id": f"as{next(SEQ)}", "title": title, "type": kind, "status": "active", "typeService": kind,
                                            "balance": n, "initialBalance": n, "countReserves": 0, "statusDate": today().isoformat(),
                                            "endDate": (today() + dt.timedelta(days=60)).isoformat()})


def payment_json(p):
    link = f"{BASE}/pay/{p['uuid']}" if p["status"] == "1" else ""
    return {"result": p["status"], "link": link, "uuid": p["uuid"], "sbpParameters": {"link": p["uuid"]} if p["sbp"] else None}


@route("GET", P + "/payment/sbp/banks.json")
def sbp_banks(r):
    return D["sbpBanks"]


@route("GET", P + "/payment/{pid}.json")
def payment_status(r, pid):
    if pid not in PAYMENTS:
        raise missing("payment", pid)
    return payment_json(PAYMENTS[pid])


@route("GET", P + "/payment/{pid}/sbp.json")
def sbp_link(r, pid):
    if pid not in PAYMENTS:
        raise missing("payment", pid)
    bank = find(D["sbpBanks"], r.arg("bankId"), "bank")
    return {"deepLink": f"{bank['scheme']}://qr.nspk.ru/{pid}", "fallbackUrl": f"{BASE}/pay/{pid}"}


@route("GET", "/pay/{pid}", None)
def pay_page(r, pid):
    p = PAYMENTS.get(pid)
    if not p:
        raise missing("payment", pid)
    return ("text/html; charset=utf-8", f"<html><body><h3>Payment {pid}</h3><p>Amount: {p['amount']}</p>"
            "<p>The club's billing is a stand-in here: this payment is not taken and stays unpaid.</p></body></html>".encode())


def certificate(code):
    c = find(D["certificates"], code.upper(), "certificate")
    c["canBeActivated"] = c["status"] == "NotActive" and (c.get("finishedAt") or "9") >= today().isoformat()
    return c


@route("GET", P + "/certificate/{code}.json", "user")
def check_certificate(r, code):
    return certificate(code)


@route("POST", P + "/certificate/{code}/activate.json", "user")
def activate_certificate(r, code):
    c, cust = certificate(code), r.cust
    if not c["canBeActivated"]:
        raise ApiError(400, 400, certificate=f"The certificate is {c['status']}")
    c.update(status="Used", usedAt=fmt(now()), canBeActivated=False)
    for part in c["composition"]:
        if "money" in part:
            deps = cust.setdefault("deposits", [])
            dep = next((d for d in deps if d["type"] == "regular"), None)
            if not dep:
                dep = {"id": f"dep{next(SEQ)}", "name": "Personal account", "balance": 0, "type": "regular", "entityId": ""}
                deps.append(dep)
            dep["balance"] += part["money"]["amount"] // 10 ** part["money"]["currency"]["precision"]
        if "service" in part:
            add_service(cust, part["service"]["title"], "package", part["service"]["length"])
    return {}


# ---- salon ----

def salon_groups(club_id):
    return [g for g in D["salon"]["groups"] if club_id in g["clubs"]]


def salon_service(sid):
    return find([s for g in D["salon"]["groups"] for s in g["services"]], sid, "salon service")


def salon_staff(club_id, service_ids=()):
    return [s for s in D["salon"]["staff"] if club_id in s["clubs"] and set(service_ids) <= set(s["services"])]


def staff_busy(staff_id, exclude=None):
    return [(parse_dt(i["datetime"]), salon_service(i["serviceId"])["duration"]) for b in SALON.values()
            if b["status"] == "created" and b["id"] != exclude for i in b["items"] if i["staffId"] == staff_id]


def salon_times(club, day, staff_ids, minutes):
    out, t = [], at(day, club["open"])
    while t + dt.timedelta(minutes=minutes) <= at(day, club["close"]):
        if t > now() and any(not busy(staff_busy(s), t, minutes) for s in staff_ids):
            out.append(t)
        t += dt.timedelta(minutes=30)
    return out


def salon_args(r, cid):
    club, sids = r.club(cid), r.args("serviceIds")
    for s in sids:
        salon_service(s)
    staff = [find(salon_staff(club["id"]), r.arg("staffId"), "staff")] if r.arg("staffId") else salon_staff(club["id"], sids)
    minutes = int(r.arg("duration") or sum(salon_service(s)["duration"] for s in sids) or 30)
    return club, [s["id"] for s in staff if set(sids) <= set(s["services"])], minutes


@route("GET", P + "/salon/{cid}/services.json")
def salon_services(r, cid):
    club = r.club(cid)
    staff = [find(salon_staff(club["id"]), r.arg("staffId"), "staff")] if r.arg("staffId") else salon_staff(club["id"])
    can = {x for st in free_staff(r, staff) for x in st["services"]}
    out = [dict(pub(g, "clubs"), services=[dict(s, anotherServices=[x["id"] for x in g["services"] if x is not s])
                                         for s in g["services"] if s["id"] in can]) for g in salon_groups(club["id"])]
    return [g for g in out if g["services"]]


@route("GET", P + "/salon/{cid}/staff.json")
def salon_staffs(r, cid):
    club = r.club(cid)
    return [staff_json(s) for s in free_staff(r, salon_staff(club["id"], r.args("serviceIds")))]


def free_staff(r, staff):
    """With dateTime: only the staff free for half an hour from then."""
    t = parse_dt(r.arg("dateTime"))
    return [s for s in staff if not t or not busy(staff_busy(s["id"]), t, 30)]


@route("GET", P + "/salon/{cid}/dates.json")
def salon_dates(r, cid):
    club, staff, minutes = salon_args(r, cid)
    first = parse_dt(r.arg("from"), now()).date()
    last = parse_dt(r.arg("to"), at(first + dt.timedelta(days=13), "00:00")).date()
    return [{"date": (first + dt.timedelta(days=n)).isoformat(), "available": bool(salon_times(club, first + dt.timedelta(days=n), staff, minutes))}
            for n in range((last - first).days + 1)]


@route("GET", P + "/salon/{cid}/times.json")
def salon_slot_times(r, cid):
    club, staff, minutes = salon_args(r, cid)
    return [{"datetime": fmt(t), "length": minutes} for t in salon_times(club, parse_dt(r.arg("date"), now()).date(), staff, minutes)]


@route("POST", P + "/salon/{cid}/booking.json", "user")
def salon_book(r, cid):
    club, cust, b = r.club(cid), r.cust, r.body
    bid = b.get("bookingId") or f"sb{next(SEQ)}"
    items = []
    for it in b.get("items") or []:
        s, start = salon_service(it["serviceId"]), parse_dt(it["datetime"])
        can = [x["id"] for x in salon_staff(club["id"], [s["id"]]) if not it.get("staffId") or x["id"] == it["staffId"]]
        staff = next((x for x in can if not busy(staff_busy(x, bid), start, s["duration"])), None)
        if start <= now() or not staff:
            raise ApiError(400, 3003, datetime=f"{s['title']} at {fmt(start)} is not free")
        items.append({"serviceId": s["id"], "staffId": staff, "datetime": fmt(start)})
    if not items:
        raise ApiError(400, 400, items="Choose a service")
    total = sum(salon_service(i["serviceId"])["minPrice"] for i in items)
    SALON[bid] = {"id": bid, "club": club["id"], "customer": cust["id"], "status": "created", "items": items,
                  "comment": b.get("comment", ""), "sum": total}
    note(cust, f"Salon booking {bid}: {items[0]['datetime']}", "schedule")
    return {"status": "created", "temporarily": False, "bookingId": bid, "sum": total}


def salon_booking(r, cid, bid):
    x = SALON.get(bid)
    if not x or x["club"] != r.club(cid)["id"] or x["customer"] != r.cust["id"]:
        raise missing("booking", bid)
    return x


@route("DELETE", P + "/salon/{cid}/booking/{bid}.json", "user")
def salon_cancel(r, cid, bid):
    salon_booking(r, cid, bid)["status"] = "canceled"
    return {}


@route("PUT", P + "/salon/{cid}/booking/{bid}.json", "user")
def salon_reschedule(r, cid, bid):
    x = salon_booking(r, cid, bid)
    shift = parse_dt(r.arg("dateTime")) - min(parse_dt(i["datetime"]) for i in x["items"])
    for i in x["items"]:
        start = parse_dt(i["datetime"]) + shift
        if start <= now() or busy(staff_busy(i["staffId"], bid), start, salon_service(i["serviceId"])["duration"]):
            raise ApiError(400, 3003, dateTime=f"{fmt(start)} is not free")
    for i in x["items"]:
        i["datetime"] = fmt(parse_dt(i["datetime"]) + shift)
    return {}


def salon_booking_json(x):
    services, club = [], find(D["clubs"], x["club"])
    for i in x["items"]:
        s, st = salon_service(i["serviceId"]), find(D["salon"]["staff"], i["staffId"])
        start = parse_dt(i["datetime"])
        services.append({"serviceId": s["id"], "serviceName": s["title"], "staffId": st["id"], "staffName": st["title"], "count": 1,
                         "sum": s["minPrice"], "startDate": fmt(start), "endDate": fmt(start + dt.timedelta(minutes=s["duration"]))})
    return {"id": x["id"], "startDate": min(s["startDate"] for s in services), "endDate": max(s["endDate"] for s in services),
            "status": x["status"], "type": "salon", "count": len(services), "sum": x["sum"], "services": services, "salonName": club["title"]}


def salon_list(r, cid, future):
    club = r.club(cid)
    out = [salon_booking_json(x) for x in SALON.values() if x["club"] == club["id"] and x["customer"] == r.cust["id"]]
    return sorted([b for b in out if (b["status"] == "created" and parse_dt(b["endDate"]) > now()) == future],
                  key=lambda b: b["startDate"], reverse=not future)


@route("GET", P + "/salon/{cid}/bookings.json", "user")
def salon_bookings(r, cid):
    return salon_list(r, cid, True)


@route("GET", P + "/salon/{cid}/history.json", "user")
def salon_history(r, cid):
    return salon_list(r, cid, False)


# ---- barrier gate ----

@route("GET", P + "/club/{cid}/barrier.json")
def barriers(r, cid):
    return D["barriers"].get(str(r.club(cid)["id"]), [])


@route("POST", P + "/club/{cid}/barrier/{dev}/open.json")
def open_barrier(r, cid, dev):
    club = r.club(cid)
    find(D["barriers"].get(str(club["id"]), []), dev, "device", "deviceId")
    a = next((x for x in ACCOUNTS.values() if x.get("card") and x["card"] == r.arg("card")), None)
    ok = bool(a and any(s["status"] == "active" for s in a.get("services", [])))
    print(f"  barrier {dev} at club {club['id']}: card {r.arg('card')} -> {'open' if ok else 'refused'}", flush=True)
    return {"grantAccess": ok, "message": "Welcome!" if ok else "No active membership on this card"}


# ---- files: uploaded images, placeholder pictures, documents ----

@route("GET", "/uploads/{n}", None)
def uploaded(r, n):
    if n not in UPLOADS:
        raise missing("upload", n)
    return "image/jpeg", UPLOADS[n]


@route("GET", "/static/{name}", None)
def picture(r, name):
    """A plain square in a colour of its own for each picture name of the seed."""
    rgb = hashlib.md5(name.encode()).digest()[:3]
    raw = b"".join(b"\0" + rgb * 64 for _ in range(64))
    chunk = lambda kind, data: struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    return "image/png", (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 64, 64, 8, 2, 0, 0, 0))
                         + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def pdf(text):
    text = text.replace("(", "[").replace(")", "]")
    objs = ["<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
            None, "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"]
    stream = f"BT /F1 14 Tf 50 780 Td ({text}) Tj ET"
    objs[3] = f"<</Length {len(stream)}>>stream\n{stream}\nendstream"
    out, offsets = "%PDF-1.4\n", []
    for n, o in enumerate(objs, 1):
        offsets.append(len(out))
        out += f"{n} 0 obj{o}endobj\n"
    xref = len(out)
    out += f"xref\n0 {len(objs) + 1}\n0000000000 65535 f \n" + "".join(f"{o:010} 00000 n \n" for o in offsets)
    return "application/pdf", (out + f"trailer<</Size {len(objs) + 1}/Root 1 0 R>>\nstartxref\n{xref}\n%%EOF\n").encode("latin-1", "replace")


# ---- HTTP ----

class Handler(BaseHTTPRequestHandler):
    server_version = "ClubServerStandIn/1"

    def handle_one(self):
        url = urlsplit(self.path)
        found = [(rx.match(url.path), fn, auth) for m, rx, fn, auth in ROUTES if m == self.command and rx.match(url.path)]
        if not found:
            known = any(rx.match(url.path) for _, rx, _, _ in ROUTES)
            raise ApiError(405 if known else 404, 405 if known else 404, path=f"No {self.command} {url.path}")
        m, fn, auth = found[0]
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        with LOCK:
            r = Req(self, url.query, body)
            if auth and not r.session:
                raise ApiError(401, 401, token="Unknown or missing token")
            if auth == "user" and not r.account:
                raise ApiError(401, 401, token="Sign in first")
            return fn(r, **m.groupdict())

    def answer(self):
        t0 = time.time()
        try:
            result = self.handle_one()
            status = 200
        except ApiError as e:
            status, result = e.status, e.json()
        except Exception as e:  # a fault of this stand-in: say so, as the real server would with 500
            status, result = 500, ApiError(500, 500, server=repr(e)).json()
            import traceback
            traceback.print_exc()
        ctype, data = result if isinstance(result, tuple) else ("application/json; charset=utf-8", json.dumps(result, ensure_ascii=False).encode())
        etag = '"%s"' % hashlib.sha1(data).hexdigest()[:20]
        if status == 200 and self.command == "GET" and self.headers.get("If-None-Match") == etag and urlsplit(self.path).path not in FULL:
            status, data = 304, b""
        self.send_response(status)
        if status != 304:
            self.send_header("Content-Type", ctype)
        if self.command == "GET" and status in (200, 304) and self.headers.get("If-None-Match"):
            self.send_header("ETag", etag)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)
        self.log_message('"%s %s" %d %dB %dms', self.command, self.path, status, len(data), (time.time() - t0) * 1000)

    do_GET = do_POST = do_PUT = do_DELETE = answer

    def log_request(self, code="-", size="-"):
        pass  # answer() logs each request with its status

    def log_message(self, fmt_, *args):
        print(f"{time.strftime('%H:%M:%S')} {fmt_ % args}", flush=True)


def load(port):
    global D, TZ, BASE
    BASE = f"http://127.0.0.1:{port}"
    raw = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "seed.json"), encoding="utf-8"))
    h, m = map(int, raw["timezone"].lstrip("+-").split(":"))
    TZ = dt.timezone((-1 if raw["timezone"][0] == "-" else 1) * dt.timedelta(hours=h, minutes=m))
    D = resolve(raw)
    for n, c in enumerate(D["comments"]):
        c["id"] = f"cm{n + 1}"
    for n, x in enumerate(D["notifications"]):
        x["id"] = n + 1
    ACCOUNTS.update({a["id"]: a for a in D["accounts"]})


def main():
    ap = argparse.ArgumentParser(description=__doc__.split("\n\n")[0])
    ap.add_argument("--port", type=int, default=8080)
    ap.add_argument("--host", default="127.0.0.1")
    a = ap.parse_args()
    load(a.port)
    srv = ThreadingHTTPServer((a.host, a.port), Handler)
    print(f"club server stand-in on http://{a.host}:{a.port}{P} ({len(ROUTES)} routes); sign-in codes are printed here", flush=True)
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
